/*
 * Pushes edits from three text inputs of a LoanCalculatorBinding into the VolumeViewModel it
 * holds, with one listener per input and a fixed index that chooses both the source view and the
 * target LiveData.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.VolumeViewModel;
import androidx.databinding.InverseBindingListener;

public final class InputFieldsListener implements InverseBindingListener {

    /**
     * 0 reads firstInput into surface, 1 reads secondInput into volume, and any other value reads
     * thirdInput into label.
     */
    public final int index;

    public final LoanCalculatorBinding binding;

    public InputFieldsListener(LoanCalculatorBinding loanCalculatorBinding, int i10) {
        this.index = i10;
        this.binding = loanCalculatorBinding;
    }

    @Override
    public final void onChange() {
        MutableLiveData<String> mutableLiveData;
        switch (this.index) {
            case 0:
                LoanCalculatorBinding loanCalculatorBinding = this.binding;
                // The text is read even when no view model is set; getTextString gives null for
                // null text and the string form otherwise, so a cleared field stores an empty
                // string.
                String text = TextViewBindingAdapter.getTextString(loanCalculatorBinding.firstInput);
                VolumeViewModel volumeViewModel = loanCalculatorBinding.viewModel;
                // A missing view model or LiveData drops the edit silently; setValue itself must
                // run on the main thread.
                if (volumeViewModel != null && (mutableLiveData = volumeViewModel.surface) != null) {
                    mutableLiveData.setValue(text);
                    return;
                }
                return;
            case 1:
                LoanCalculatorBinding loanCalculatorBinding2 = this.binding;
                String text2 = TextViewBindingAdapter.getTextString(loanCalculatorBinding2.secondInput);
                VolumeViewModel volumeViewModel2 = loanCalculatorBinding2.viewModel;
                if (volumeViewModel2 != null && (mutableLiveData = volumeViewModel2.volume) != null) {
                    mutableLiveData.setValue(text2);
                    return;
                }
                return;
            default:
                LoanCalculatorBinding loanCalculatorBinding3 = this.binding;
                String text3 = TextViewBindingAdapter.getTextString(loanCalculatorBinding3.thirdInput);
                VolumeViewModel volumeViewModel3 = loanCalculatorBinding3.viewModel;
                if (volumeViewModel3 != null && (mutableLiveData = volumeViewModel3.label) != null) {
                    mutableLiveData.setValue(text3);
                    return;
                }
                return;
        }
    }
}
