package app.binding;

import androidx.lifecycle.MutableLiveData;

import app.databinding.ChangeCallback;
import app.util.BindingAdapters;
import app.viewmodel.DateViewModel;

/**
 * Copies one DateDiffBinding input into its view model. Index 0 sends startDateText to daysDiff;
 * any other index sends endDateText to resultText. A null view model or live data drops the text.
 */
public final class ConverterTextListener implements ChangeCallback {
    public final int index;
    public final DateDiffBinding owner;

    public ConverterTextListener(DateDiffBinding owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onCallback() {
        if (index == 0) {
            String text = BindingAdapters.readText(owner.startDateText);
            DateViewModel viewModel = owner.viewModel;
            if (viewModel != null) {
                MutableLiveData livedata = viewModel.daysDiff;
                if (livedata != null) {
                    livedata.i(text);
                }
            }
        } else {
            String text = BindingAdapters.readText(owner.endDateText);
            DateViewModel viewModel = owner.viewModel;
            if (viewModel != null) {
                MutableLiveData livedata = viewModel.resultText;
                if (livedata != null) {
                    livedata.i(text);
                }
            }
        }
    }
}
