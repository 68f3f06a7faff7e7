/*
 * Shared two-way binding listener for several screens. The index fixed at construction picks which
 * binding class to cast to, which text field to read and which view model LiveData receives the
 * text. Indexes 0 to 3 cover four screens, and any other index treats the binding as the decrypt
 * screen. A null view model or LiveData drops the change.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import app.viewmodel.ChartViewModel;
import app.viewmodel.ConverterViewModel;
import app.viewmodel.ToolsCountViewModel;
import app.viewmodel.ModeViewModel;
import app.viewmodel.ResultViewModel;

public final class LiveDataCallback implements InverseBindingListener {
    public final ViewDataBinding binding;
    public final int index;

    /**
     * The index must match the binding's class, or the cast in onChange throws ClassCastException;
     * CryptoFragmentBinding, for instance, passes 4.
     */
    public LiveDataCallback(ViewDataBinding binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        String intural;
        switch (this.index){
            case 0:
                ListConverterBinding modeBinding = (ListConverterBinding) this.binding;
                // The text is read first, so it reflects the field at the moment the listener
                // fires.
                intural = TextViewBindingAdapter.getTextString(modeBinding.inputEdit);
                ConverterViewModel viewModel0 = modeBinding.mViewModel;
                if (viewModel0 != null) {
                    MutableLiveData liveData0 = viewModel0.inputValue;
                    if (liveData0 != null) {
                        // setValue runs on the main thread and notifies active observers before
                        // onChange returns.
                        liveData0.setValue(intural);
                        return;
                    }
                }
                return;
            case 1:
                ConverterBinding valueBinding = (ConverterBinding) this.binding;
                intural = TextViewBindingAdapter.getTextString(valueBinding.firstInput);
                // This binding exposes its model as viewModel rather than mViewModel.
                ModeViewModel viewModel1 = valueBinding.viewModel;
                if (viewModel1 != null) {
                    MutableLiveData liveData1 = viewModel1.modeValue;
                    if (liveData1 != null) {
                        liveData1.setValue(intural);
                        return;
                    }
                }
                return;
            case 2:
                RomanNumeralsBinding chartBinding = (RomanNumeralsBinding) this.binding;
                intural = TextViewBindingAdapter.getTextString(chartBinding.input1);
                ChartViewModel viewModel2 = chartBinding.viewModel;
                if (viewModel2 != null) {
                    MutableLiveData liveData2 = viewModel2.values;
                    if (liveData2 != null) {
                        liveData2.setValue(intural);
                        return;
                    }
                }
                return;
            case 3:
                StepperBinding counterBinding = (StepperBinding) this.binding;
                intural = TextViewBindingAdapter.getTextString(counterBinding.countText);
                ToolsCountViewModel viewModel3 = counterBinding.viewModel;
                if (viewModel3 != null) {
                    MutableLiveData liveData3 = viewModel3.counterValue;
                    if (liveData3 != null) {
                        liveData3.setValue(intural);
                        return;
                    }
                }
                return;
            default:
                // Default branch: the cast is to CryptoFragmentBinding, held through its base
                // type, whose inputField and mViewModel are then read.
                FragmentToolsCryptographyDecryptBindingBase resultBinding = (CryptoFragmentBinding) this.binding;
                intural = TextViewBindingAdapter.getTextString(resultBinding.inputField);
                ResultViewModel viewModel = resultBinding.mViewModel;
                if (viewModel != null) {
                    MutableLiveData liveData = viewModel.resultUnit;
                    if (liveData != null) {
                        liveData.setValue(intural);
                        return;
                    }
                }
        }
    }
}
