/*
 * Fills one unit row with its name, its value and the value in square brackets. It sets a type-2
 * ClickHandler holding this holder and the ItemHolder, whose target ClickHandler uses as the units
 * fragment.
 */
package ui;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import ru.quavilio.unitconverter.data.entity.Unit;

import app.binding.LabelsBinding;
import callbacks.ItemHolder;

public final class UnitViewHolder extends RecyclerView.ViewHolder {
    public static final int UNIT_VIEW = 0;
    public final LabelsBinding binding;

    public UnitViewHolder(LabelsBinding labelsBinding) {
        super(labelsBinding.getRoot());
        this.binding = labelsBinding;
    }

    public final void bind(Unit unit, final ItemHolder itemHolder) {
        LabelsBinding labelsBinding = this.binding;
        labelsBinding.label1.setText(unit.name());
        labelsBinding.label2.setText(unit.value());
        // A value of x shows as "[x]", formatted in the default locale.
        labelsBinding.label3.setText(String.format(Locale.getDefault(), "[%s]", new Object[]{unit.value()}));
        labelsBinding.getRoot().setOnClickListener(new ClickHandler(this, 2, itemHolder));
    }
}
