package app.binding;

import androidx.lifecycle.c0_2;

import adapters.BindingAdapters;
import app.viewmodel.CalculatorViewModel2;
import databinding.ChangeCallback;

/**
 * The change callback for one calculator input; index picks which input is copied into which
 * CalculatorViewModel2 field.
 */
public final class TextUpdateTask implements ChangeCallback {
    public final int index;

    public final CalcFormulaBindingImpl binding;

    public TextUpdateTask(CalcFormulaBindingImpl binding, int index) {
        this.index = index;
        this.binding = binding;
    }


    // Copies the edited text of the input selected by index back into its view model field.
    @Override
    public final void onChange() {
        // Index 0 goes to resultValue, 1 to errorState, 2 to expression, and any other index to
        // operator. A null view model or null field drops the edit.
        switch (index) {
            case 0:
                String firstField = BindingAdapters.getTextString(binding.firstInput);
                CalculatorViewModel2 viewModel = binding.viewModel;
                if (viewModel == null) return;
                c0_2<String> resultValue = viewModel.resultValue;
                if (resultValue == null) return;
                resultValue.i(firstField);
                break;

            case 1:
                String secondInput = BindingAdapters.getTextString(binding.secondInput);
                CalculatorViewModel2 secondInputViewModel = binding.viewModel;
                if (secondInputViewModel == null) return;
                c0_2<String> errorState = secondInputViewModel.errorState;
                if (errorState == null) return;
                errorState.i(secondInput);
                break;

                case 2:
                    String thirdInput = BindingAdapters.getTextString(binding.thirdInput);
                    CalculatorViewModel2 thirdInputViewModel = binding.viewModel;
                    if (thirdInputViewModel == null) return;
                    c0_2<String> thirdInputString = thirdInputViewModel.expression;
                    if (thirdInputString == null) return;
                    thirdInputString.i(thirdInput);
                    break;

            default:
                // Reached for index 3 and for any index above 2 that has no case of its own.
                String fourthInput = BindingAdapters.getTextString(binding.fourthInput);
                CalculatorViewModel2 strInputField = binding.viewModel;
                if (strInputField == null) return;
                c0_2<String> strLiveData = strInputField.operator;
                if (strLiveData == null) return;
                strLiveData.i(fourthInput);
        }
    }
}
