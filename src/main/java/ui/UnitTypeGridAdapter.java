/*
 * Shows UnitType tiles through ListAdapter, diffed by the type-1 callback, which matches by id and
 * compares id and type. Each bind hands the item, any payloads and the shared listener to
 * UnitTypeGridViewHolder, which sets the tile's click handler.
 */
package ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

import ru.quavilio.unitconverter.data.entity.UnitType;
import ru.quavilio.universalunitconverter.calculator.R;

import app.binding.ImageTitleBinding;
import callbacks.ItemHolder;
import androidx.databinding.DataBindingUtil;

public final class UnitTypeGridAdapter extends ListAdapter {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(1);
    public final UnitTypeSelectionListener listener;

    public UnitTypeGridAdapter(ItemHolder itemHolder) {
        super(DIFF_CALLBACK);
        // The ItemHolder is stored as the selection listener; ClickHandler casts it back to
        // ItemHolder to pick the fragment.
        this.listener = itemHolder;
    }

    @Override
    public final int getItemCount() {
        return getCurrentList().size();
    }

    /**
     * Passing null payloads makes the holder do a full bind.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((UnitTypeGridViewHolder) viewHolder).bind((UnitType) getItem(position), null, this.listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new UnitTypeGridViewHolder((ImageTitleBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.recycler_unit_type_grid, viewGroup, false));
    }

    /**
     * Payloads are passed on, so an UPDATE_PREMIUM payload refreshes only the premium badge.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List list) {
        ((UnitTypeGridViewHolder) viewHolder).bind((UnitType) getItem(position), list, this.listener);
    }
}
