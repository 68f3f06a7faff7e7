package ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.f2_2;
import androidx.recyclerview.widget.p0_2;

import java.util.List;

import ru.quavilio.unitconverter.data.entity.UnitType;
import ru.quavilio.universalunitconverter.calculator.R;

import app.binding.ImageTitleBinding;
import callbacks.ItemHolder;
import databinding.DataBindingUtil;

public final class UnitTypeGridAdapter extends p0_2 {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(1);
    public final UnitTypeSelectionListener listener;

    /**
     * ClickHandler casts the listener back to ItemHolder, so taking an ItemHolder here keeps that
     * cast valid.
     */
    public UnitTypeGridAdapter(ItemHolder itemHolder) {
        super(DIFF_CALLBACK);
        this.listener = itemHolder;
    }

    @Override
    public final int getItemCount() {
        return c.f.size();
    }

    /**
     * Passes null payloads to force a full bind.
     */
    @Override
    public final void onBindViewHolder(f2_2 viewHolder, int position) {
        ((UnitTypeGridViewHolder) viewHolder).bind((UnitType) this.c.f.get(position), null, this.listener);
    }

    @Override
    public final f2_2 onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new UnitTypeGridViewHolder((ImageTitleBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.recycler_unit_type_grid, viewGroup, false));
    }

    /**
     * Forwards payloads so an UPDATE_PREMIUM change refreshes only the badge.
     */
    @Override
    public final void onBindViewHolder(f2_2 viewHolder, int position, List list) {
        ((UnitTypeGridViewHolder) viewHolder).bind((UnitType) this.c.f.get(position), list, this.listener);
    }
}
