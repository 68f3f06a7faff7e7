/*
 * Inverse-binding listener that copies one DiscountBinding input's text into its AreaViewModel.
 * index picks the pair: 0 sends firstInput to perimeter, 1 sends secondInput to area, and any
 * other value, such as 2 or 5, sends thirdInput to unitLabel. A null view model or LiveData drops
 * the text.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.InverseBindingListener;
import app.viewmodel.AreaViewModel;

public final class FormTextListener implements InverseBindingListener {
    public final int index;
    public final DiscountBinding owner;

    public FormTextListener(DiscountBinding owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onChange() {
        if (index == 0) {
            String text = TextViewBindingAdapter.getTextString(owner.firstInput);
            AreaViewModel viewModel = owner.viewModel;
            if (viewModel != null) {
                MutableLiveData livedata = viewModel.perimeter;
                if (livedata != null) {
                    // setValue, not postValue, so the new value is visible to the next read in the
                    // same call; it must run on the main thread.
                    livedata.setValue(text);
                }
            }
        } else if (index == 1) {
            String text = TextViewBindingAdapter.getTextString(owner.secondInput);
            AreaViewModel viewModel = owner.viewModel;
            if (viewModel != null) {
                MutableLiveData livedata = viewModel.area;
                if (livedata != null) {
                    livedata.setValue(text);
                }
            }
        } else {
            String text = TextViewBindingAdapter.getTextString(owner.thirdInput);
            AreaViewModel viewModel = owner.viewModel;
            if (viewModel != null) {
                MutableLiveData livedata = viewModel.unitLabel;
                if (livedata != null) {
                    livedata.setValue(text);
                }
            }
        }
    }
}
