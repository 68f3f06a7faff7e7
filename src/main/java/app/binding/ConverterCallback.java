package app.binding;

import app.viewmodel.ExchangeRateViewModel;

/**
 * Index pairs: 0 inputOne to unitTo, 1 inputTwo to formula, 2 inputThree to errorMessage, 3
 * inputFour to inputValue, 4 inputFive to history, 5 inputSix to loading, 6 firstResultView to
 * outputValue, 7 secondResultView to favorites, other thirdResultView to selectedCategory.
 */
public final class ConverterCallback implements u0.f_2 {
    public final int index;
    public final PercentChangeBinding2 owner;

    public ConverterCallback(PercentChangeBinding2 owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    // Pushes the edited text of the selected input back into the view model
    @Override
    public final void a() {
        int index = this.index;
        PercentChangeBinding2 owner = this.owner;
        // The index is fixed when the instance is built, so each instance serves exactly one view.
        switch (index) {
            case 0: {
                String value = t3.a_2.g0(owner.inputOne);
                ExchangeRateViewModel viewModel = owner.viewModel;
                // A null view model or a null field drops the edit; nothing is kept for later.
                if (viewModel != null) {
                    androidx.lifecycle.c0_2 unitTo = viewModel.unitTo;
                    if (unitTo != null) {
                        unitTo.i(value);
                    }
                }
                return;
            }
            case 1: {
                String value = t3.a_2.g0(owner.inputTwo);
                ExchangeRateViewModel viewModel = owner.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.c0_2 formula = viewModel.formula;
                    if (formula != null) {
                        formula.i(value);
                    }
                }
                return;
            }
            case 2: {
                String value = t3.a_2.g0(owner.inputThree);
                ExchangeRateViewModel viewModel = owner.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.c0_2 errorMessage = viewModel.errorMessage;
                    if (errorMessage != null) {
                        errorMessage.i(value);
                    }
                }
                return;
            }
            case 3: {
                String value = t3.a_2.g0(owner.inputFour);
                ExchangeRateViewModel viewModel = owner.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.c0_2 inputValue = viewModel.inputValue;
                    if (inputValue != null) {
                        inputValue.i(value);
                    }
                }
                return;
            }
            case 4: {
                String value = t3.a_2.g0(owner.inputFive);
                ExchangeRateViewModel viewModel = owner.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.c0_2 history = viewModel.history;
                    if (history != null) {
                        history.i(value);
                    }
                }
                return;
            }
            case 5: {
                String value = t3.a_2.g0(owner.inputSix);
                ExchangeRateViewModel viewModel = owner.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.c0_2 loading = viewModel.loading;
                    if (loading != null) {
                        loading.i(value);
                    }
                }
                return;
            }
            case 6: {
                // The result views feed their fields the same way as the inputs.
                String value = t3.a_2.g0(owner.firstResultView);
                ExchangeRateViewModel viewModel = owner.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.c0_2 outputValue = viewModel.outputValue;
                    if (outputValue != null) {
                        outputValue.i(value);
                    }
                }
                return;
            }
            case 7: {
                String value = t3.a_2.g0(owner.secondResultView);
                ExchangeRateViewModel viewModel = owner.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.c0_2 favorites = viewModel.favorites;
                    if (favorites != null) {
                        favorites.i(value);
                    }
                }
                return;
            }
            // Takes index 8 and every unlisted value, negatives included, so a bad index writes
            // selectedCategory instead of failing.
            default: {
                String value = t3.a_2.g0(owner.thirdResultView);
                ExchangeRateViewModel viewModel = owner.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.c0_2 selectedCategory = viewModel.selectedCategory;
                    if (selectedCategory != null) {
                        selectedCategory.i(value);
                    }
                }
                return;
            }
        }
    }
}
