/*
 * Handles a click on the featured-unit-type selection screen. Depending on mode, it either just
 * leaves the screen or first rebuilds the shared featured list from the adapter's ticked rows,
 * stores it as an encoded string preference, and then leaves. The adapter's current list is read
 * at the moment of the click, so whatever selection the rows hold then is what gets saved.
 */
package app.ui.listeners;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.misc.MultiTypeHolder;
import codec.KeyEncoder;
import app.viewmodel.SingleValueViewModel;
import repository.UnitRepository;
import ru.quavilio.unitconverter.data.entity.SelectableUnitType;
import ru.quavilio.unitconverter.ui.screens.fragments.FeaturedUnitTypesSelectFragment;

/**
 * Mode 0 only goes back. Any other mode first saves the selected unit
 * types, then makes the same call.
 */
public final class FeaturedUnitTypesSelectClickListener implements View.OnClickListener {
    public final int mode;
    public final FeaturedUnitTypesSelectFragment fragment;

    public FeaturedUnitTypesSelectClickListener(FeaturedUnitTypesSelectFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                FeaturedUnitTypesSelectFragment featuredUnitTypesSelectFragment = this.fragment;
                androidx.recyclerview.widget.ListAdapter adapter = featuredUnitTypesSelectFragment.adapter;
                // With no adapter yet, the click does nothing at all, not even going back, so the
                // screen stays open.
                if (adapter == null) {
                    return;
                }
                SingleValueViewModel singleValueViewModel = featuredUnitTypesSelectFragment.viewModel;
                List<SelectableUnitType> currentList = adapter.getCurrentList();
                // getClass() on a null view model throws before the featured list is touched.
                singleValueViewModel.getClass();
                ArrayList selectedTypes = new ArrayList();
                // Rows are visited in adapter order, so the saved list follows list order, not the
                // order in which items were ticked. If nothing is ticked, an empty list is saved.
                for (SelectableUnitType selectableUnitType : currentList) {
                    if (selectableUnitType.isSelected()) {
                        selectedTypes.add(selectableUnitType.getUnitType());
                    }
                }
                // Replace the featured unit types with the selected ones and persist them
                ArrayList featuredTypes = UnitRepository.getInstance().featuredUnitTypes;
                // Clearing and refilling the repository's own list in place keeps the same
                // ArrayList object, so anything holding that reference sees the new contents.
                featuredTypes.clear();
                featuredTypes.addAll(selectedTypes);
                MultiTypeHolder.getInstance().putStringPref("PREF_FEATURED_UNIT_TYPES", KeyEncoder.encode(featuredTypes));
                // Back is triggered only after the preference write call returns, so the screen
                // closes after the save is issued.
                featuredUnitTypesSelectFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
