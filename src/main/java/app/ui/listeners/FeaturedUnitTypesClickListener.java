/*
 * Click handler for the featured unit types screen; the code passed at construction fixes what
 * each click does.
 */
package app.ui.listeners;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import ru.quavilio.unitconverter.ui.screens.fragments.FeaturedUnitTypesFragment;
import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Type 0 goes back. Any other type navigates to the featured unit types
 * selection destination with no arguments.
 */
public final class FeaturedUnitTypesClickListener
        implements View.OnClickListener {

    public final int type;
    public final FeaturedUnitTypesFragment fragment;


    @Override
    public void onClick(View view) {

        switch (this.type) {
            case 0:

                FeaturedUnitTypesFragment featuredUnitTypesFragment = this.fragment;
                int mode = FeaturedUnitTypesFragment.initialMode;
                // The dispatcher hands the press to the latest enabled back callback, or to the
                // activity's default back action when none is enabled.
                featuredUnitTypesFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            default:

                FeaturedUnitTypesFragment featuredUnitTypesFragment2 = this.fragment;
                int mode2 = FeaturedUnitTypesFragment.initialMode;

                // Null options leave animations and pop behaviour to whatever the navigation graph
                // defines for this id.
                NavHostFragment
                        .findNavController(featuredUnitTypesFragment2)
                        .navigate(R.id.to_featuredUnitTypesSelectFragment, null, null);
        }
    }

    /**
     * Takes the fragment first and the code second.
     */
    public FeaturedUnitTypesClickListener(FeaturedUnitTypesFragment featuredUnitTypesFragment, int value) {
        this.type = value;
        this.fragment = featuredUnitTypesFragment;
    }
}
