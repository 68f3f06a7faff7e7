/*
 * Lists selectable unit types with a check box each, through ListAdapter and the diff callback
 * given at construction. DIFF_CALLBACK is the type-2 callback, which matches by id and compares
 * the wrapped type and the selected flag. Both bind overloads do a full bind.
 */
package ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

import ru.quavilio.unitconverter.data.entity.SelectableUnitType;
import ru.quavilio.universalunitconverter.calculator.R;

import app.binding.CheckableItemBinding;
import androidx.databinding.DataBindingUtil;

public final class UnitTypeListAdapter extends ListAdapter {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(2);

    @Override
    public final int getItemCount() {
        return getCurrentList().size();
    }

    @Override
    public final long getItemId(int position) {
        // Ids are just positions: an item moved from position 2 to 0 reports a different id.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((UnitTypeListViewHolder) viewHolder).bind((SelectableUnitType) getItem(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new UnitTypeListViewHolder((CheckableItemBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.recycler_unit_type_list, viewGroup, false));
    }

    /**
     * Payloads are dropped and the whole row is rebound.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List list) {
        ((UnitTypeListViewHolder) viewHolder).bind((SelectableUnitType) getItem(position));
    }

    public UnitTypeListAdapter(ItemDiffCallback itemDiffCallback) {
        super(itemDiffCallback);
    }
}
