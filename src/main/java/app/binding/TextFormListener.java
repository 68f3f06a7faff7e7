/*
 * Three listeners, one per input of a SimpleCalcBinding, each write typed text into a LiveData of
 * the FinanceAnnuityViewModel that the binding holds; a missing view model or LiveData drops the
 * edit.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.FinanceAnnuityViewModel;
import androidx.databinding.InverseBindingListener;

/**
 * Copies an edited text field into FinanceAnnuityViewModel, chosen by index.
 */
public final class TextFormListener implements InverseBindingListener {

    /**
     * 0 maps firstInput to notifications, 1 maps secondInput to version, and any other value maps
     * thirdInput to language.
     */
    public final int index;

    public final SimpleCalcBinding binding;

    /**
     * The binding comes first and the index second; the index never changes afterwards.
     */
    public TextFormListener(SimpleCalcBinding simpleCalcBinding, int i10) {
        this.index = i10;
        this.binding = simpleCalcBinding;
    }

    @Override
    public final void onChange() {
        MutableLiveData<String> mutableLiveData;
        switch (this.index) {
            case 0:
                SimpleCalcBinding simpleCalcBinding = this.binding;
                // getTextString gives the string form of the text, or null for null text, so an
                // emptied field stores an empty string rather than null.
                String text = TextViewBindingAdapter.getTextString(simpleCalcBinding.firstInput);
                FinanceAnnuityViewModel settingsViewModel2 = simpleCalcBinding.viewModel;
                if (settingsViewModel2 != null && (mutableLiveData = settingsViewModel2.notifications) != null) {
                    // setValue must run on the main thread and updates active observers before it
                    // returns.
                    mutableLiveData.setValue(text);
                    return;
                }
                return;
            case 1:
                SimpleCalcBinding simpleCalcBinding2 = this.binding;
                String text2 = TextViewBindingAdapter.getTextString(simpleCalcBinding2.secondInput);
                FinanceAnnuityViewModel settingsViewModel22 = simpleCalcBinding2.viewModel;
                if (settingsViewModel22 != null && (mutableLiveData = settingsViewModel22.version) != null) {
                    mutableLiveData.setValue(text2);
                    return;
                }
                return;
            default:
                SimpleCalcBinding simpleCalcBinding3 = this.binding;
                String text3 = TextViewBindingAdapter.getTextString(simpleCalcBinding3.thirdInput);
                FinanceAnnuityViewModel settingsViewModel23 = simpleCalcBinding3.viewModel;
                if (settingsViewModel23 != null && (mutableLiveData = settingsViewModel23.language) != null) {
                    mutableLiveData.setValue(text3);
                    return;
                }
                return;
        }
    }
}
