package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.FinancePensionCalculatorViewModel;
import androidx.databinding.InverseBindingListener;

/**
 * The change callback for one calculator input; index picks which input is copied into which
 * FinancePensionCalculatorViewModel field.
 */
public final class TextUpdateTask implements InverseBindingListener {
    public final int index;

    public final CalcFormulaBindingImpl binding;

    public TextUpdateTask(CalcFormulaBindingImpl binding, int index) {
        this.index = index;
        this.binding = binding;
    }


    // Copies the edited text of the input selected by index back into its view model field.
    @Override
    public final void onChange() {
        // Index 0 copies firstInput to resultValue, 1 fourthInput to errorState, 2 secondInput to
        // expression, and any other index thirdInput to operator, the views the binding attaches
        // them to. A null view model or null field drops the edit.
        switch (index) {
            case 0:
                String firstField = TextViewBindingAdapter.getTextString(binding.firstInput);
                FinancePensionCalculatorViewModel viewModel = binding.viewModel;
                if (viewModel == null) return;
                MutableLiveData<String> resultValue = viewModel.resultValue;
                if (resultValue == null) return;
                resultValue.setValue(firstField);
                break;

            case 1:
                String secondInput = TextViewBindingAdapter.getTextString(binding.fourthInput);
                FinancePensionCalculatorViewModel secondInputViewModel = binding.viewModel;
                if (secondInputViewModel == null) return;
                MutableLiveData<String> errorState = secondInputViewModel.errorState;
                if (errorState == null) return;
                errorState.setValue(secondInput);
                break;

                case 2:
                    String thirdInput = TextViewBindingAdapter.getTextString(binding.secondInput);
                    FinancePensionCalculatorViewModel thirdInputViewModel = binding.viewModel;
                    if (thirdInputViewModel == null) return;
                    MutableLiveData<String> thirdInputString = thirdInputViewModel.expression;
                    if (thirdInputString == null) return;
                    thirdInputString.setValue(thirdInput);
                    break;

            default:
                // Reached for index 3 and for any index above 2 that has no case of its own.
                String fourthInput = TextViewBindingAdapter.getTextString(binding.thirdInput);
                FinancePensionCalculatorViewModel strInputField = binding.viewModel;
                if (strInputField == null) return;
                MutableLiveData<String> strLiveData = strInputField.operator;
                if (strLiveData == null) return;
                strLiveData.setValue(fourthInput);
        }
    }
}
