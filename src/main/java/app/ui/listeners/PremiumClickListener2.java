package app.ui.listeners;

import android.view.View;

import com.google.android.gms.internal.ads.my;

import ru.quavilio.unitconverter.ui.screens.fragments.PremiumVersionFragment;
import services.Services;

public final class PremiumClickListener2 implements View.OnClickListener {

    public final PremiumVersionFragment fragment;
    public final int mode;

    public PremiumClickListener2(PremiumVersionFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                fragment.O().q().b();
                break;
            default:
                String id = (String) fragment.viewModel.selectedProduct.d();

                // Each known product id maps to its own code passed with the Services instance. A
                // null or unrecognized selection makes the click do nothing.
                if (id != null) {
                    // These id strings must stay identical to the ones PremiumObserver switches
                    // on.
                    switch (id) {
                        case "sub_unlimited_weekly":
                            my.t(7, Services.getInstance());
                            break;
                        case "sub_unlimited_yearly":
                            my.t(8, Services.getInstance());
                            break;
                        case "unlimited_one_time":
                            my.t(9, Services.getInstance());
                            break;
                    }
                }
                break;
        }
    }
}
