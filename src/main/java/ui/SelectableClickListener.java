/*
 * Flips the selected flag of one SelectableUnitType when its row or check box is clicked, then
 * sets the holder's check box from the model so view and model agree. Both kinds run the same
 * steps.
 */
package ui;

import android.view.View;

import ru.quavilio.unitconverter.data.entity.SelectableUnitType;

public final class SelectableClickListener implements View.OnClickListener {
    public final UnitTypeListViewHolder holder;
    public final int kind;
    public final SelectableUnitType unitType;

    public SelectableClickListener(UnitTypeListViewHolder holder, SelectableUnitType unitType, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.unitType = unitType;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The model is flipped first and the box then copies it, rather than the box state
                // being read.
                this.unitType.setSelected(!this.unitType.isSelected());
                this.holder.binding.checkBox.setChecked(this.unitType.isSelected());
                return;

            default:
                this.unitType.setSelected(!this.unitType.isSelected());
                this.holder.binding.checkBox.setChecked(this.unitType.isSelected());
        }
    }
}
