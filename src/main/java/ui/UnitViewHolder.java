package ui;

import androidx.recyclerview.widget.f2_2;

import java.util.Locale;

import ru.quavilio.unitconverter.data.entity.Unit;

import app.binding.LabelsBinding;
import callbacks.ItemHolder;

public final class UnitViewHolder extends f2_2 {
    public static final int UNIT_VIEW = 0;
    public final LabelsBinding binding;

    public UnitViewHolder(LabelsBinding labelsBinding) {
        super(labelsBinding.root);
        this.binding = labelsBinding;
    }

    public final void bind(Unit unit, final ItemHolder itemHolder) {
        LabelsBinding labelsBinding = this.binding;
        labelsBinding.nameText.setText(unit.name());
        labelsBinding.valueText.setText(unit.value());
        // Uses the default locale; a value of "kg" shows as "[kg]".
        labelsBinding.bracketedText.setText(String.format(Locale.getDefault(), "[%s]", new Object[]{unit.value()}));
        // Passes this holder rather than a position, so the click reads the row's position when it
        // happens.
        labelsBinding.root.setOnClickListener(new ClickHandler(this, 2, itemHolder));
    }
}
