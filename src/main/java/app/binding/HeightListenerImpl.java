/*
 * Serves as the inverse-binding callback that pushes edited text from a ConverterFormBinding's
 * inputs back into its view model. Each instance is fixed to one input by the switchId given at
 * construction, so the binding needs one instance per two-way field. onChange runs after the input
 * changes and stores the text with setValue.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import app.viewmodel.FinanceCagrViewModel;

/**
 * Copies the text of one input into a live data value of the binding's FinanceCagrViewModel. switchId
 * picks the pair.
 */
public final class HeightListenerImpl implements InverseBindingListener {

    /**
     * 0 selects amountInput and minimum, 1 selects rateInput and maximum, and any other value,
     * including negatives, selects feeInput and label.
     */
    public final int switchId;
    public final ConverterFormBinding binding;

    public HeightListenerImpl(final ConverterFormBinding binding, final int switchId) {
        this.switchId = switchId;
        this.binding = binding;
    }

    @Override
    public void onChange() {
        final String inputValue;
        switch (this.switchId) {
            case 0:
                inputValue = TextViewBindingAdapter.getTextString(this.binding.amountInput);
                // The view model is read at each change, so one set after the listener was built
                // is still used. When it or the target live data is null, the edit is dropped.
                FinanceCagrViewModel viewModel2 = this.binding.viewModel;
                if (viewModel2 != null) {
                    final androidx.lifecycle.MutableLiveData minimum = viewModel2.minimum;
                    if (minimum != null) {
                        // setValue stores synchronously and notifies observers at once; LiveData
                        // allows this only on the main thread.
                        minimum.setValue(inputValue);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                inputValue = TextViewBindingAdapter.getTextString(this.binding.rateInput);
                viewModel2 = this.binding.viewModel;
                if (viewModel2 != null) {
                    final androidx.lifecycle.MutableLiveData maximum = viewModel2.maximum;
                    if (maximum != null) {
                        maximum.setValue(inputValue);
                        return;
                    }
                    return;
                }
                return;
            // This is the default branch rather than case 2, so every id other than 0 and 1 ends
            // up here.
            default:
                inputValue = TextViewBindingAdapter.getTextString(this.binding.feeInput);
                viewModel2 = this.binding.viewModel;
                if (viewModel2 != null) {
                    final androidx.lifecycle.MutableLiveData label = viewModel2.label;
                    if (label != null) {
                        label.setValue(inputValue);
                    }
                }
        }
    }
}
