/*
 * Reacts to LiveData changes for a unit-types screen, choosing its reaction by the mode fixed at
 * construction. Mode 0 hands a fresh copy of the emitted list to the owner's grid adapter. Mode 1
 * asks that adapter to rebind every item with the "UPDATE_PREMIUM" payload. Any other mode
 * forwards the emitted string as a filter query to the owner's view model.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import ui.UnitTypeGridAdapter;

public final class AdapterUpdateObserver implements Observer {

    public final UnitTypesFragment owner;
    public final int mode;

    public AdapterUpdateObserver(UnitTypesFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        switch (mode) {
            case 0:
                List list = (List) o;

                // Присоединить список к адаптеру
                ArrayList mList = new ArrayList<>();
                if (list != null)
                    mList.addAll(list);

                owner.adapter.submitList(mList);
                break;
            case 1:
                if (((Boolean) o) != null) {
                    UnitTypeGridAdapter adapter = owner.adapter;
                    if (adapter != null) {
                        adapter.notifyItemRangeChanged(0, adapter.getItemCount(),
                                "UPDATE_PREMIUM");
                    }
                }
                break;
            default:
                String query = (String) o;

                owner.unitTypesViewModel.filterUnits(query);
                break;
        }
    }
}
