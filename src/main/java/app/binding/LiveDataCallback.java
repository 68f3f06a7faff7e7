package app.binding;

import androidx.lifecycle.c0_2;

import adapters.BindingAdapters;
import binder.BindingMapper;
import binder.ChangeCallback;
import app.viewmodel.ChartViewModel;
import app.viewmodel.ConverterViewModel;
import app.viewmodel.CounterViewModel3;
import app.viewmodel.ResultViewModel;
import viewmodel.ValueInputViewModel;

/**
 * Shared text-change callback for several bindings. The index decides which binding class
 * this.binding is cast to, so a mismatched pair throws ClassCastException.
 */
public final class LiveDataCallback implements ChangeCallback {
    public final BindingMapper binding;
    public final int index;

    public LiveDataCallback(BindingMapper binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final void run() {
        String intural;
        switch (this.index){
            case 0:
                // Each case reads its EditText and passes the text to the view model field's i
                // method. It does nothing when the view model or field is null.
                ModeInputBinding modeBinding = (ModeInputBindingImpl) this.binding;
                intural = BindingAdapters.getTextString(modeBinding.firstInput);
                ConverterViewModel viewModel0 = modeBinding.viewModel;
                if (viewModel0 != null) {
                    c0_2 liveData0 = viewModel0.modeValue;
                    if (liveData0 != null) {
                        liveData0.i(intural);
                        return;
                    }
                }
                return;
            case 1:
                ValueInputBinding valueBinding = (ValueInputBindingImpl) this.binding;
                intural = BindingAdapters.getTextString(valueBinding.inputEdit);
                ValueInputViewModel viewModel1 = valueBinding.mViewModel;
                if (viewModel1 != null) {
                    c0_2 liveData1 = viewModel1.inputValue;
                    if (liveData1 != null) {
                        liveData1.i(intural);
                        return;
                    }
                }
                return;
            case 2:
                ChartInputBinding chartBinding = (ChartInputBindingImpl) this.binding;
                intural = BindingAdapters.getTextString(chartBinding.numberInput);
                ChartViewModel viewModel2 = chartBinding.viewModel;
                if (viewModel2 != null) {
                    c0_2 liveData2 = viewModel2.values;
                    if (liveData2 != null) {
                        liveData2.i(intural);
                        return;
                    }
                }
                return;
            case 3:
                CounterBinding counterBinding = (CounterBinding) this.binding;
                intural = BindingAdapters.getTextString(counterBinding.countText);
                CounterViewModel3 viewModel3 = counterBinding.viewModel;
                if (viewModel3 != null) {
                    c0_2 liveData3 = viewModel3.counterValue;
                    if (liveData3 != null) {
                        liveData3.i(intural);
                        return;
                    }
                }
                return;
            // Every index outside 0 to 3 is treated as a CryptoFragmentBinding, which passes 4.
            default:
                ButtonFieldBinding2 resultBinding = (CryptoFragmentBinding) this.binding;
                intural = BindingAdapters.getTextString(resultBinding.inputField);
                ResultViewModel viewModel = resultBinding.mViewModel;
                if (viewModel != null) {
                    c0_2 liveData = viewModel.resultUnit;
                    if (liveData != null) {
                        liveData.i(intural);
                        return;
                    }
                }
        }
    }
}
