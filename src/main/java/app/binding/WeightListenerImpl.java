package app.binding;

import app.adapters.BindingAdapters;
import app.databinding.ChangeCallback;
import app.viewmodel.SpeedViewModel;

/**
 * Copies the text of one input into a live data value of the binding's SpeedViewModel. switchId
 * picks the pair.
 */
public final class WeightListenerImpl implements ChangeCallback {

    public final int switchId;
    public final SettingsFormBinding binding;

    public WeightListenerImpl(final SettingsFormBinding binding, final int switchId) {
        this.switchId = switchId;
        this.binding = binding;
    }

    /**
     * Id 0 copies nameInput into result, 1 copies rateInput into fromUnit and 2 copies feeInput
     * into distance. Any other id copies taxInput into toUnit. Nothing is stored without a view
     * model or target.
     */
    @Override
    public void onClick() {
        final String inputValue;
        switch (this.switchId) {
            case 0:
                inputValue = BindingAdapters.getText(this.binding.nameInput);
                SpeedViewModel speedViewModel = this.binding.viewModel;
                if (speedViewModel != null) {
                    final androidx.lifecycle.c0_2 result = speedViewModel.result;
                    if (result != null) {
                        result.i(inputValue);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                inputValue = BindingAdapters.getText(this.binding.rateInput);
                speedViewModel = this.binding.viewModel;
                if (speedViewModel != null) {
                    final androidx.lifecycle.c0_2 fromUnit = speedViewModel.fromUnit;
                    if (fromUnit != null) {
                        fromUnit.i(inputValue);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                inputValue = BindingAdapters.getText(this.binding.feeInput);
                speedViewModel = this.binding.viewModel;
                if (speedViewModel != null) {
                    final androidx.lifecycle.c0_2 distance = speedViewModel.distance;
                    if (distance != null) {
                        distance.i(inputValue);
                        return;
                    }
                    return;
                }
                return;
            // Every id above 2 ends up here, so a new id needs its own case before this one.
            default:
                inputValue = BindingAdapters.getText(this.binding.taxInput);
                speedViewModel = this.binding.viewModel;
                if (speedViewModel != null) {
                    final androidx.lifecycle.c0_2 toUnit = speedViewModel.toUnit;
                    if (toUnit != null) {
                        toUnit.i(inputValue);
                    }
                }
        }
    }
}
