package app.binding;

import androidx.lifecycle.MutableLiveData;

import app.databinding.ChangeCallback;
import app.util.BindingAdapters;
import app.viewmodel.AreaViewModel;

/**
 * Copies one DiscountBinding input into its view model. Index 0 sends firstInput to perimeter, 1
 * sends secondInput to area, and any other index sends thirdInput to unitLabel. A null view model
 * or live data drops the text.
 */
public final class FormTextListener implements ChangeCallback {
    public final int index;
    public final DiscountBinding owner;

    public FormTextListener(DiscountBinding owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onCallback() {
        if (index == 0) {
            String text = BindingAdapters.readText(owner.firstInput);
            AreaViewModel viewModel = owner.viewModel;
            if (viewModel != null) {
                MutableLiveData livedata = viewModel.perimeter;
                if (livedata != null) {
                    livedata.i(text);
                }
            }
        } else if (index == 1) {
            String text = BindingAdapters.readText(owner.secondInput);
            AreaViewModel viewModel = owner.viewModel;
            if (viewModel != null) {
                MutableLiveData livedata = viewModel.area;
                if (livedata != null) {
                    livedata.i(text);
                }
            }
        } else {
            String text = BindingAdapters.readText(owner.thirdInput);
            AreaViewModel viewModel = owner.viewModel;
            if (viewModel != null) {
                MutableLiveData livedata = viewModel.unitLabel;
                if (livedata != null) {
                    livedata.i(text);
                }
            }
        }
    }
}
