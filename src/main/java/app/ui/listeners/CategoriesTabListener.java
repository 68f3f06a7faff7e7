package app.ui.listeners;

import androidx.annotation.DrawableRes;

import com.google.android.material.tabs.TabLayout;

import ru.quavilio.unitconverter.ui.screens.fragments.CategoriesFragment;
import ru.quavilio.universalunitconverter.calculator.R;

import adapters.BindingAdapters;
import search.ClearListener;
import tabs.TabConfigurator;
import tabs.TabEntry;
import tabs.TabEntryView;
import app.viewmodel.TimerViewModel;

/**
 * Supplies tab icons for the categories screen and forwards search query changes to
 * TimerViewModel.
 */
public final class CategoriesTabListener implements ClearListener, TabConfigurator {
    public final CategoriesFragment fragment;

    public CategoriesTabListener(CategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void updateTabIcon(
            TabEntry tab,
            int position) {
        @DrawableRes int resource;
        // Positions 1 to 3 have their own icons. Position 0, and any other position, falls back to
        // the converter icon.
        switch (position) {
            case 1:
                resource = R.drawable.ic_category_tools;
                break;
            case 2:
                resource = R.drawable.ic_category_math;
                break;
            case 3:
                resource = R.drawable.ic_category_finance;
                break;
            case 0:
            default:
                resource = R.drawable.ic_category_converter;
        }
        // A detached tab has no context to load the drawable from, so it fails with
        // IllegalArgumentException.
        if (tab.parent == null)
            throw new IllegalArgumentException(
                    "Tab not attached to a TabLayout");
        tab.icon = BindingAdapters.getDrawable(tab.parent.getContext(),
                resource);
        TabLayout layout = tab.parent;
        if (layout.A == 1 || layout.D == 2) {
            layout.n(true);
        }
        TabEntryView callback = tab.view;
        // The tab view is refreshed only if one exists.
        if (callback != null) {
            callback.refresh();
        }
    }

    @Override
    public void onQueryChanged(String query) {
        // The view model is obtained through fragment.O() rather than the fragment itself.
        TimerViewModel viewModel = (TimerViewModel)
                new androidx.appcompat.app.c_2((androidx.lifecycle.d1_2) fragment.O())
                        .k(TimerViewModel.class);
        // The query is passed on unchanged, including an empty string.
        viewModel.timerValue.g(query);
    }

}
