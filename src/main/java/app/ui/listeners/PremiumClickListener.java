package app.ui.listeners;

import android.view.View;

import com.google.android.gms.internal.ads.my;

import ru.quavilio.unitconverter.ui.screens.fragments.CategoriesFragment;

import services.Services;

/**
 * Click handler that only calls my.t with code 4 and the Services instance. The clicked view is
 * not used.
 */
public final class PremiumClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        final int position =
                CategoriesFragment.DEFAULT_VALUE;
        my.t(4, Services.getInstance());
    }
}
