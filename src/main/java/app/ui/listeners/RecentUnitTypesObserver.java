/*
 * Updates the recent-unit-types grid from LiveData. Mode 0 submits a new ArrayList copied from the
 * emitted list, and a null list gives an empty one. Any other mode asks the adapter to rebind all
 * current items with the "UPDATE_PREMIUM" payload whenever a non-null Boolean arrives.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import ui.UnitTypeGridAdapter;
import ru.quavilio.unitconverter.ui.screens.fragments.RecentUnitTypesFragment;

public final class RecentUnitTypesObserver implements Observer {

    public final RecentUnitTypesFragment fragment;
    public final int mode;

    public RecentUnitTypesObserver(RecentUnitTypesFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        switch (mode) {
            case 0:
                List list = (List) o;

                ArrayList mList = new ArrayList<>();
                if (list != null)
                    mList.addAll(list);
                // Присоединить список к адаптеру
                fragment.adapter.submitList(mList);
                break;
            default:
                // The Boolean's value is ignored, so true and false both trigger the rebind; a
                // null adapter skips it.
                if (((Boolean) o) != null) {
                    UnitTypeGridAdapter adapter = fragment.adapter;
                    if (adapter != null) {
                        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), "UPDATE_PREMIUM");
                    }
                }
                break;
        }
    }
}
