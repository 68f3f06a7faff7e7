package app.binding;

import androidx.lifecycle.c0_2;

import adapters.BindingAdapters;
import binder.ChangeCallback;
import app.viewmodel.MortgageViewModel;

/**
 * Two-way binding callback for the mortgage screen. The index picks which view is read and which
 * MortgageViewModel field receives the value.
 */
public final class FieldLiveDataUpdater implements ChangeCallback {
    public final SolidGeometryBinding binding;
    public final int index;

    public FieldLiveDataUpdater(SolidGeometryBinding binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final void run() {
        String text;
        // Indices 0 to 6 read editText0 to editText6 as text. Each case stops silently when
        // mViewModel or its field is null, so a change made before a view model is bound is
        // dropped.
        switch (this.index){
            case 0: text = BindingAdapters.getTextString(this.binding.editText0);
            MortgageViewModel viewModel0 = this.binding.mViewModel;
            if (viewModel0 != null) {
                c0_2 liveData0 = viewModel0.monthly;
                if (liveData0 != null) {
                    liveData0.i(text);
                    return;
                }
            }
            return;
            case 1: text = BindingAdapters.getTextString(this.binding.editText1);
            MortgageViewModel viewModel1 = this.binding.mViewModel;
            if (viewModel1 != null) {
                c0_2 liveData1 = viewModel1.tax;
                if (liveData1 != null) {
                    liveData1.i(text);
                    return;
                }
            }
            return;
            case 2:
                text = BindingAdapters.getTextString(this.binding.editText2);
                MortgageViewModel viewModel2 = this.binding.mViewModel;
                if (viewModel2 != null) {
                    c0_2 liveData2 = viewModel2.insurance;
                    if (liveData2 != null) {
                        liveData2.i(text);
                        return;
                    }
                }
                return;
            case 3: text = BindingAdapters.getTextString(this.binding.editText3);
            MortgageViewModel viewModel3 = this.binding.mViewModel;
            if (viewModel3 != null) {
                c0_2 liveData3 = viewModel3.total;
                if (liveData3 != null) {
                    liveData3.i(text);
                    return;
                }
            }
            return;
            case 4: text = BindingAdapters.getTextString(this.binding.editText4);
            MortgageViewModel viewModel4 = this.binding.mViewModel;
            if (viewModel4 != null) {
                c0_2 liveData4 = viewModel4.rate;
                if (liveData4 != null) {
                    liveData4.i(text);
                    return;
                }
            }
            return;
            // Indices 4 and 5 both feed viewModel.rate.
            case 5: text = BindingAdapters.getTextString(this.binding.editText5);
            MortgageViewModel viewModel5 = this.binding.mViewModel;
            if (viewModel5 != null) {
                c0_2 liveData5 = viewModel5.rate;
                if (liveData5 != null) {
                    liveData5.i(text);
                    return;
                }
            }
            return;
            case 6: text = BindingAdapters.getTextString(this.binding.editText6);
            MortgageViewModel viewModel6 = this.binding.mViewModel;
            if (viewModel6 != null) {
                c0_2 liveData6 = viewModel6.years;
                if (liveData6 != null) {
                    liveData6.i(text);
                    return;
                }
            }
            return;
            // Covers every index outside 0 to 6, not only 7. It passes the spinner's selected
            // position, an int rather than text, to the interest field.
            default: int spinnerValue = this.binding.spinner.getSelectedItemPosition();
                MortgageViewModel viewModel = this.binding.mViewModel;
                if (viewModel != null) {
                    c0_2 liveData = viewModel.interest;
                    if (liveData != null) {
                        liveData.i(spinnerValue);
                        return;
                    }
                }
        }
    }
}
