package app.binding;

import androidx.lifecycle.c0_2;

import t3.BindingAdapters;
import u0.ChangeCallback;
import app.viewmodel.PressureViewModel;

/**
 * Copies one input of a TaxCalculatorBinding back into its PressureViewModel when that input
 * changes.
 */
public final class InputChangeListener implements ChangeCallback
{
    public final int type;
    public final TaxCalculatorBinding owner;
    public InputChangeListener(final TaxCalculatorBinding viewDataBinding, final int type) {
        this.type = type;
        this.owner = viewDataBinding;
    }

    @Override
    public final void onChange() {
        final int type = this.type;
        final TaxCalculatorBinding owner = this.owner;
        // Case 0 copies the label text, and case 1 copies the seek bar progress. Any other type
        // copies the unit text.
        switch (type) {
            default: {
                final String unitText = BindingAdapters.getTextString(owner.pressureUnitInput);
                final PressureViewModel viewModel = owner.viewModel;
                // With no view model bound yet, the input change is dropped rather than stored.
                if (viewModel != null) {
                    final c0_2 pressureUnit = viewModel.pressureUnit;
                    if (pressureUnit != null) {
                        pressureUnit.i(unitText);
                    }
                }
                return;
            }
            case 1: {
                final int progress = owner.pressureSeekBar.getProgress();
                final PressureViewModel viewModel = owner.viewModel;
                if (viewModel != null) {
                    final c0_2 pressureValue = viewModel.pressureValue;
                    if (pressureValue != null) {
                        pressureValue.i(progress);
                    }
                }
                return;
            }
            case 0: {
                final String labelText = BindingAdapters.getTextString(owner.pressureLabelInput);
                final PressureViewModel viewModel = owner.viewModel;
                if (viewModel != null) {
                    final c0_2 pressureLabel = viewModel.pressureLabel;
                    if (pressureLabel != null) {
                        pressureLabel.i(labelText);
                    }
                }
                return;
            }
        }
    }
}
