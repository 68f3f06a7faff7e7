/*
 * Binds one selectable unit-type row: check box state from the model, the unit type's icon and
 * name, and listeners on the row and on the check box that both flip the model's selected flag.
 */
package ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import ru.quavilio.unitconverter.data.entity.SelectableUnitType;

import app.binding.CheckableItemBinding;
import androidx.core.content.res.ResourcesCompat;

public final class UnitTypeListViewHolder extends RecyclerView.ViewHolder {
    public final CheckableItemBinding binding;

    public UnitTypeListViewHolder(CheckableItemBinding checkableItemBinding) {
        super(checkableItemBinding.getRoot());
        this.binding = checkableItemBinding;
    }

    public final void bind(SelectableUnitType selectableUnitType) {
        CheckableItemBinding checkableItemBinding = this.binding;
        checkableItemBinding.checkBox.setChecked(selectableUnitType.isSelected());
        Context context = this.itemView.getContext();
        int icon = selectableUnitType.getUnitType().getIcon();
        // -1 means no icon; the drawable is cleared so a recycled row does not keep the previous
        // one.
        if (icon != -1) {
            checkableItemBinding.icon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), icon, context.getTheme()));
        } else {
            checkableItemBinding.icon.setImageDrawable(null);
        }
        checkableItemBinding.label.setText(selectableUnitType.getUnitType().getName());
        // Listeners are replaced on each bind, so they point at the current item rather than one
        // bound earlier to this recycled holder.
        checkableItemBinding.getRoot().setOnClickListener(new SelectableClickListener(this, selectableUnitType, 0));
        checkableItemBinding.checkBox.setOnClickListener(new SelectableClickListener(this, selectableUnitType, 1));
    }
}
