package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.InverseBindingListener;
import app.viewmodel.DateViewModel;

/**
 * Copies one DateDiffBinding input into its view model. Index 0 sends startDateText to
 * startDateLabel; any other index sends endDateText to endDateLabel. A null view model or live data drops the text.
 */
public final class ConverterTextListener implements InverseBindingListener {
    public final int index;
    public final DateDiffBinding owner;

    public ConverterTextListener(DateDiffBinding owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onChange() {
        if (index == 0) {
            String text = TextViewBindingAdapter.getTextString(owner.startDateText);
            DateViewModel viewModel = owner.viewModel;
            if (viewModel != null) {
                MutableLiveData livedata = viewModel.startDateLabel;
                if (livedata != null) {
                    livedata.setValue(text);
                }
            }
        } else {
            String text = TextViewBindingAdapter.getTextString(owner.endDateText);
            DateViewModel viewModel = owner.viewModel;
            if (viewModel != null) {
                MutableLiveData livedata = viewModel.endDateLabel;
                if (livedata != null) {
                    livedata.setValue(text);
                }
            }
        }
    }
}
