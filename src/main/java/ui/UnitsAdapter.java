/*
 * RecyclerView adapter for the unit picker. Each row is inflated from recycler_unit through data
 * binding, and a UnitViewHolder binds the Unit at its position together with the shared
 * ItemHolder, which receives the row's taps.
 */
package ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LabelsBinding;
import callbacks.ItemHolder;
import ru.quavilio.unitconverter.data.entity.Unit;
import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Rows of the unit picker; a tapped row reports through the ItemHolder of UnitsFragment.
 */
public final class UnitsAdapter extends ListAdapter {
    public final ItemHolder itemHolder;

    public UnitsAdapter(ItemHolder itemHolder) {
        // ListAdapter diffs each submitted list with this callback, so getItem always reads from
        // the latest submitted list.
        super(new ItemDiffCallback(3));
        this.itemHolder = itemHolder;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        return new UnitViewHolder((LabelsBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.recycler_unit, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((UnitViewHolder) viewHolder).bind((Unit) getItem(position), itemHolder);
    }
}
