/*
 * Pushes text from a LapBinding's views back into the StopwatchViewModel's LiveData, as the
 * inverse-binding listener that data binding calls when a bound text changes. Each instance serves
 * one view, chosen by kind, and reads owner's views and current view model at every call.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import app.viewmodel.StopwatchViewModel;

public final class StopwatchTextUpdater implements InverseBindingListener {
    /**
     * Only 0 is tested; every other value takes the same branch.
     */
    public final int kind;
    public final LapBinding owner;

    public StopwatchTextUpdater(LapBinding owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChange() {
        String value;
        LapBinding binding;
        // Kind 0 copies the lapText view into lapText, and every other kind copies titleText into
        // elapsedText. Without a view model or live data, the text is dropped.
        switch (this.kind) {
            case 0:
                binding = this.owner;
                value = TextViewBindingAdapter.getTextString(binding.lapText);

                StopwatchViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData lapLiveData = viewModel.lapText;
                    if (lapLiveData != null) {
                        // setValue, unlike postValue, must run on the main thread and notifies
                        // active observers at once, before onChange returns.
                        lapLiveData.setValue(value);
                    }
                }
                break;

            default:
                binding = this.owner;
                value = TextViewBindingAdapter.getTextString(binding.titleText);

                StopwatchViewModel viewModel1 = binding.viewModel;
                if (viewModel1 != null) {
                    androidx.lifecycle.MutableLiveData elapsedLiveData = viewModel1.elapsedText;
                    if (elapsedLiveData != null) {
                        elapsedLiveData.setValue(value);
                    }
                }
                break;
        }
    }
}
