/*
 * Observes LiveData on the featured unit types screen, with the code given at construction
 * choosing the stream. Code 0 receives the list of featured types. A null or empty list shows the
 * hint text with an add icon and clears the grid; a non-empty list hides the hint, shows the grid
 * with an edit icon and submits a copy to the adapter. Any other code receives a Boolean and asks
 * the adapter to rebind every item. Each change reads the fragment's binding and adapter fields,
 * so code 0 needs both set before its first value arrives.
 */
package app.ui.listeners;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

import ru.quavilio.unitconverter.ui.screens.fragments.FeaturedUnitTypesFragment;
import ru.quavilio.universalunitconverter.calculator.R;
import ui.UnitTypeGridAdapter;

public final class FeaturedUnitTypesObserver
        implements androidx.lifecycle.Observer {
    public final int type;
    public final FeaturedUnitTypesFragment fragment;


    @Override
    public void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                List list = (List)obj;
                FeaturedUnitTypesFragment featuredUnitTypesFragment = this.fragment;
                // A null list gets the same empty state as an empty one: hint VISIBLE (0), grid
                // GONE (8), add icon, and an empty list submitted so no old items stay in the
                // grid.
                if (list == null) {
                    featuredUnitTypesFragment
                            .binding.hintText.setVisibility(0);
                    featuredUnitTypesFragment
                            .binding.recyclerView.setVisibility(8);
                    featuredUnitTypesFragment.binding.editButton.setImageDrawable(
                            androidx.core.content.res.ResourcesCompat.getDrawable(featuredUnitTypesFragment
                                    .getResources(), R.drawable.ic_add,
                                    featuredUnitTypesFragment.requireActivity()
                                            .getTheme()));
                    featuredUnitTypesFragment.adapter.submitList(new ArrayList<>());
                    return;
                }
                int i = FeaturedUnitTypesFragment.initialMode;
                if (list.isEmpty()) {
                    featuredUnitTypesFragment.binding.hintText.setVisibility(0);
                    featuredUnitTypesFragment.binding.recyclerView.setVisibility(8);
                    featuredUnitTypesFragment.binding.editButton.setImageDrawable(
                            androidx.core.content.res.ResourcesCompat.getDrawable(featuredUnitTypesFragment.getResources(),
                            R.drawable.ic_add,
                            featuredUnitTypesFragment.requireActivity().getTheme()));
                    featuredUnitTypesFragment.adapter.submitList(new ArrayList<>());
                    return;
                }
                featuredUnitTypesFragment.binding.hintText.setVisibility(8);
                featuredUnitTypesFragment.binding.recyclerView.setVisibility(0);

                // ResourcesCompat.getDrawable may return null, in which case setImageDrawable
                // clears the button image.
                Drawable drawable = androidx.core.content.res.ResourcesCompat.getDrawable(featuredUnitTypesFragment.getResources(),
                        R.drawable.ic_edit, featuredUnitTypesFragment.requireActivity().getTheme());

                featuredUnitTypesFragment.binding.editButton.setImageDrawable(drawable);
                // The adapter gets its own copy, so later changes to the observed list object do
                // not reach the submitted list.
                ArrayList list2 = new ArrayList(list);
                featuredUnitTypesFragment.adapter.submitList(list2);

                return;
            default:
                Boolean bool = (Boolean)obj;
                FeaturedUnitTypesFragment premiumFeaturedUnitTypesFragment
                        = this.fragment;
                // Both true and false trigger the refresh; only a null value is ignored.
                if (bool != null) {
                    UnitTypeGridAdapter unitTypeGridAdapter =
                            premiumFeaturedUnitTypesFragment.adapter;
                    if (unitTypeGridAdapter != null) {
                        // Covers positions 0 to getItemCount() - 1 and passes "UPDATE_PREMIUM" as
                        // the payload for each rebind; a null adapter skips the refresh.
                        unitTypeGridAdapter.notifyItemRangeChanged(
                                0,
                                unitTypeGridAdapter.getItemCount(),
                                "UPDATE_PREMIUM");
                    }
                    return;
                }
                int mode =
                        FeaturedUnitTypesFragment.initialMode;
        }
    }

    public FeaturedUnitTypesObserver(FeaturedUnitTypesFragment featuredUnitTypesFragment, int value) {
        this.type = value;
        this.fragment = featuredUnitTypesFragment;
    }
}
