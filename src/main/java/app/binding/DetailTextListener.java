/*
 * Inverse-binding listener that copies edited text from an EncryptFragmentBinding back into its
 * EncryptViewModel, with type choosing the source view and the target LiveData.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.EncryptViewModel;
import androidx.databinding.InverseBindingListener;

public final class DetailTextListener implements InverseBindingListener {
    public final EncryptFragmentBinding owner;
    /**
     * 0 pairs input with lengthUnitTo; any other value pairs label with lengthLabel.
     */
    public final int type;

    public DetailTextListener(EncryptFragmentBinding owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onChange() {
        String fieldText;
        MutableLiveData lengthUnitFrom;
        switch (this.type) {
            case 0:
                fieldText = TextViewBindingAdapter.getTextString(this.owner.input);
                EncryptViewModel viewModel = this.owner.viewModel;
                // If no view model is bound or the target field is null, the text is dropped and
                // nothing is written.
                if (!(viewModel == null || (lengthUnitFrom = viewModel.lengthUnitTo) == null)) {
                    // MutableLiveData.setValue must run on the main thread and notifies observers
                    // at once.
                    lengthUnitFrom.setValue(fieldText);
                    return;
                }
                return;
            default:
                fieldText = TextViewBindingAdapter.getTextString(this.owner.label);
                EncryptViewModel viewModel2 = this.owner.viewModel;
                if (!(viewModel2 == null || (lengthUnitFrom = viewModel2.lengthLabel) == null)) {
                    lengthUnitFrom.setValue(fieldText);
                    return;
                }
                return;
        }
    }
}
