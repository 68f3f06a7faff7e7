package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.internal.ads.my;

import ru.quavilio.unitconverter.ui.screens.fragments.CategoriesFragment;

import services.Services;
import tasks.DeferredAction;

/**
 * Tag 0 switches between the category list and search mode. Any other tag shows or hides
 * secondaryView.
 */
public final class CategoriesObserver implements androidx.lifecycle.d0_2 {
    public final int tag;
    public final CategoriesFragment fragment;

    public CategoriesObserver(final CategoriesFragment fragment,
                              int i) {
        tag = i;
        this.fragment = fragment;
    }

    @Override
    public final void a(Object o) {
        switch (tag){
            case 0:
                final Boolean querying = (Boolean) o;
                final int position =
                        CategoriesFragment.DEFAULT_VALUE;
                // True hides the categories and shows search. False does the reverse.
                if (querying) {
                    fragment.binding.categoriesContainer
                            .setVisibility(View.GONE);
                    fragment.binding.searchContainer.setVisibility(View.VISIBLE);
                    my.t(0, Services.getInstance());
                    // The action is posted rather than run directly, so it runs later from the
                    // view's message queue, after the visibility changes above.
                    fragment.binding.searchContainer.post(
                            new DeferredAction(22, fragment));

                } else {
                    // The field is cleared only when it holds text, so an empty field gets no
                    // setText call.
                    if (!TextUtils.isEmpty(fragment.binding.searchInput.getText()))
                        fragment.binding.searchInput.setText("");
                    fragment.binding.categoriesContainer
                            .setVisibility(View.VISIBLE);
                    fragment.binding.searchContainer.setVisibility(View.GONE);
                    my.t(1, Services.getInstance());
                }
                break;

            default:
                final Boolean visible = (Boolean) o;
                final int position2 =
                        CategoriesFragment.DEFAULT_VALUE;
                // A null value leaves secondaryView as it is. True hides it and false shows it.
                if (visible != null) {
                    if (visible)
                        fragment.binding.secondaryView
                                .setVisibility(View.GONE);
                    else
                        fragment.binding.secondaryView
                                .setVisibility(View.VISIBLE);
                }
                break;

        }
    }
}
