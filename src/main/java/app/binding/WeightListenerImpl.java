/*
 * Acts as the inverse-binding callback that copies text edited in a SettingsFormBinding's inputs
 * into its SpeedViewModel's live data. The switchId given at construction picks one of four
 * input-to-field pairs. onChange reads the binding's current view model at each call and stores
 * nothing when it or the target live data is null. Values are stored as Strings with setValue, so
 * observers run immediately on the calling thread.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import app.viewmodel.SpeedViewModel;

public final class WeightListenerImpl implements InverseBindingListener {

    /**
     * 0 maps nameInput to result, 1 rateInput to fromUnit, and 2 feeInput to distance. Any other
     * value, including negatives, maps taxInput to toUnit.
     */
    public final int switchId;
    public final SettingsFormBinding binding;

    /**
     * One instance is needed per input, each built with its own id.
     */
    public WeightListenerImpl(final SettingsFormBinding binding, final int switchId) {
        this.switchId = switchId;
        this.binding = binding;
    }

    @Override
    public void onChange() {
        final String inputValue;
        switch (this.switchId) {
            case 0:
                inputValue = TextViewBindingAdapter.getTextString(this.binding.nameInput);
                SpeedViewModel speedViewModel = this.binding.viewModel;
                if (speedViewModel != null) {
                    final androidx.lifecycle.MutableLiveData result = speedViewModel.result;
                    if (result != null) {
                        result.setValue(inputValue);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                inputValue = TextViewBindingAdapter.getTextString(this.binding.rateInput);
                speedViewModel = this.binding.viewModel;
                if (speedViewModel != null) {
                    final androidx.lifecycle.MutableLiveData fromUnit = speedViewModel.fromUnit;
                    if (fromUnit != null) {
                        fromUnit.setValue(inputValue);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                inputValue = TextViewBindingAdapter.getTextString(this.binding.feeInput);
                speedViewModel = this.binding.viewModel;
                if (speedViewModel != null) {
                    final androidx.lifecycle.MutableLiveData distance = speedViewModel.distance;
                    if (distance != null) {
                        distance.setValue(inputValue);
                        return;
                    }
                    return;
                }
                return;
            // This is the default branch rather than case 3, so every id outside 0 to 2 writes
            // toUnit.
            default:
                inputValue = TextViewBindingAdapter.getTextString(this.binding.taxInput);
                speedViewModel = this.binding.viewModel;
                if (speedViewModel != null) {
                    final androidx.lifecycle.MutableLiveData toUnit = speedViewModel.toUnit;
                    if (toUnit != null) {
                        toUnit.setValue(inputValue);
                    }
                }
        }
    }
}
