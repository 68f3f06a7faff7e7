/*
 * Writes user edits from the bound form back into PressureViewModel. The binding creates one
 * listener for each two-way input, and onChange reads the current widget value chosen by type and
 * stores it in the matching MutableLiveData. Nothing is written when the binding has no view model
 * yet or the target LiveData is null.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.InverseBindingListener;
import app.viewmodel.PressureViewModel;

public final class InputChangeListener implements InverseBindingListener
{
    /**
     * Selects the source: 0 reads totalView text, 1 reads seekBar progress, and any other value
     * reads etInput text.
     */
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
        // Each branch uses setValue rather than postValue, so onChange must run on the main
        // thread, as widget change callbacks do.
        switch (type) {
            default: {
                final String unitText = TextViewBindingAdapter.getTextString(owner.etInput);
                final PressureViewModel viewModel = owner.mViewModel;
                if (viewModel != null) {
                    final MutableLiveData pressureUnit = viewModel.pressureUnit;
                    if (pressureUnit != null) {
                        pressureUnit.setValue(unitText);
                    }
                }
                return;
            }
            case 1: {
                // The int progress is boxed and stored as an Integer through the raw
                // MutableLiveData type.
                final int progress = owner.seekBar.getProgress();
                final PressureViewModel viewModel = owner.mViewModel;
                if (viewModel != null) {
                    final MutableLiveData pressureValue = viewModel.pressureValue;
                    if (pressureValue != null) {
                        pressureValue.setValue(progress);
                    }
                }
                return;
            }
            case 0: {
                final String labelText = TextViewBindingAdapter.getTextString(owner.totalView);
                final PressureViewModel viewModel = owner.mViewModel;
                if (viewModel != null) {
                    final MutableLiveData pressureLabel = viewModel.pressureLabel;
                    if (pressureLabel != null) {
                        pressureLabel.setValue(labelText);
                    }
                }
                return;
            }
        }
    }
}
