package ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.f2_2;
import androidx.recyclerview.widget.p0_2;

import java.util.List;

import ru.quavilio.unitconverter.data.entity.SelectableUnitType;
import ru.quavilio.universalunitconverter.calculator.R;

import app.binding.CheckableItemBinding;
import databinding.DataBindingUtil;

/**
 * DIFF_CALLBACK holds the type 2 rules: the same item by id, the same contents by unit type and
 * selection.
 */
public final class UnitTypeListAdapter extends p0_2 {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(2);

    @Override
    public final int getItemCount() {
        return c.f.size();
    }

    /**
     * Ids equal positions, so an id names a slot, not an item.
     */
    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final void onBindViewHolder(f2_2 viewHolder, int position) {
        ((UnitTypeListViewHolder) viewHolder).bind((SelectableUnitType) this.c.f.get(position));
    }

    @Override
    public final f2_2 onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new UnitTypeListViewHolder((CheckableItemBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.recycler_unit_type_list, viewGroup, false));
    }

    /**
     * Payloads are ignored, so a partial update rebinds the whole row.
     */
    @Override
    public final void onBindViewHolder(f2_2 viewHolder, int position, List list) {
        ((UnitTypeListViewHolder) viewHolder).bind((SelectableUnitType) this.c.f.get(position));
    }

    public UnitTypeListAdapter(ItemDiffCallback itemDiffCallback) {
        super(itemDiffCallback);
    }
}
