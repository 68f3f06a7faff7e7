package app.binding;

import app.adapters.BindingAdapters;
import app.databinding.ChangeCallback;
import app.viewmodel.StopwatchViewModel;

/**
 * Copies text from a LapBinding input back into the stopwatch view model.
 */
public final class ValueUpdater2 implements ChangeCallback {
    public final int kind;
    public final LapBinding owner;

    public ValueUpdater2(LapBinding owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        String value;
        LapBinding binding;
        // Kind 0 copies lapInput into lapValue, and every other kind copies elapsedInput into
        // elapsedValue. Without a view model or live data, the text is dropped.
        switch (this.kind) {
            case 0:
                binding = this.owner;
                value = BindingAdapters.getText(binding.lapInput);

                StopwatchViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.c0_2 lapLiveData = viewModel.lapValue;
                    if (lapLiveData != null) {
                        lapLiveData.i(value);
                    }
                }
                break;

            default:
                binding = this.owner;
                value = BindingAdapters.getText(binding.elapsedInput);

                StopwatchViewModel viewModel1 = binding.viewModel;
                if (viewModel1 != null) {
                    androidx.lifecycle.c0_2 elapsedLiveData = viewModel1.elapsedValue;
                    if (elapsedLiveData != null) {
                        elapsedLiveData.i(value);
                    }
                }
                break;
        }
    }
}
