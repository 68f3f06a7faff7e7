package app.ui.listeners;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import ru.quavilio.unitconverter.ui.screens.fragments.CategoriesFragment;
import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Click handler for the categories screen. Tag 0 turns search on by posting true to the view
 * model's searchActive, the value that CategoriesTabListener.onClear sets back to false. Any other
 * tag navigates to the premium screen.
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final int tag;
    public final CategoriesFragment fragment;

    public CategoryClickListener(final CategoriesFragment fragment,
                                 int tag) {
        this.tag = tag;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (tag) {
            case 0:
                fragment.viewModel.searchActive.postValue(Boolean.TRUE);
                return;
            default:

                // Navigation uses the to_premiumVersionFragment action with no arguments and no
                // NavOptions.
                NavHostFragment.findNavController(fragment)
                        .navigate(R.id.to_premiumVersionFragment,
                                null, null);
        }
    }
}
