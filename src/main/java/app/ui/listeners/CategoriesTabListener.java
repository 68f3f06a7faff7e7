package app.ui.listeners;

import androidx.annotation.DrawableRes;

import com.google.android.material.tabs.TabLayout;

import ru.quavilio.unitconverter.ui.screens.fragments.CategoriesFragment;
import ru.quavilio.universalunitconverter.calculator.R;

import search.ClearListener;
import com.google.android.material.tabs.TabLayoutMediator;
import app.viewmodel.TimerViewModel;

/**
 * Supplies tab icons to a TabLayoutMediator and handles the search field's clear and query
 * callbacks for the categories screen. onClear posts false to searchActive on the fragment's view
 * model. onQueryChanged forwards each query string to an activity-scoped TimerViewModel.
 */
public final class CategoriesTabListener implements ClearListener, TabLayoutMediator.TabConfigurationStrategy {
    public final CategoriesFragment fragment;

    public CategoriesTabListener(CategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(
            TabLayout.Tab tab,
            int position) {
        @DrawableRes int resource;
        // Positions 1 to 3 get their own icons. Position 0 and any other position, for example 7,
        // fall through to the converter icon.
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
        tab.setIcon(resource);
    }

    /**
     * The clear icon leaves search mode.
     */
    @Override
    public void onClear() {
        fragment.viewModel.searchActive.postValue(Boolean.FALSE);
    }

    @Override
    public void onQueryChanged(String query) {
        // The provider is built on the activity, so every fragment of that activity that asks for
        // TimerViewModel gets the same instance and sees this query. requireActivity throws if the
        // fragment is not attached.
        TimerViewModel viewModel = (TimerViewModel)
                new androidx.lifecycle.ViewModelProvider(fragment.requireActivity())
                        .get(TimerViewModel.class);
        viewModel.timerValue.postValue(query);
    }

}
