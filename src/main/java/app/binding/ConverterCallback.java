/*
 * Copies text from one of nine views of a FragmentFinanceInterestCalculatorBinding into the
 * matching MutableLiveData on its ExchangeRateViewModel when that view's text changes. Each
 * instance is fixed to one view by the index given at construction, so an owner needs one callback
 * per view, with indices 0 to 8. Every branch reads the owner's viewModel at call time, so
 * swapping the view model redirects later edits without recreating the callbacks.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel.ExchangeRateViewModel;

public final class ConverterCallback implements androidx.databinding.InverseBindingListener {
    public final int index;
    public final FragmentFinanceInterestCalculatorBinding owner;

    public ConverterCallback(FragmentFinanceInterestCalculatorBinding owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    // Pushes the edited text of the selected input back into the view model
    @Override
    public final void onChange() {
        // Mapping: 0 inputOne to unitTo, 1 inputTwo to formula, 2 inputThree to errorMessage, 3
        // inputFour to inputValue, 4 inputFive to history, 5 inputSix to loading, 6
        // firstResultView to outputValue, 7 secondResultView to favorites. Adding a view means
        // adding a new case before default.
        int index = this.index;
        FragmentFinanceInterestCalculatorBinding owner = this.owner;
        switch (index) {
            case 0: {
                // getTextString turns the view's text into a String, so each LiveData receives a
                // String rather than the editable text object.
                String value = TextViewBindingAdapter.getTextString(owner.inputOne);
                ExchangeRateViewModel viewModel = owner.viewModel;
                // With no view model bound the edit is dropped; nothing is kept for later.
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData unitTo = viewModel.unitTo;
                    if (unitTo != null) {
                        // setValue dispatches to active observers synchronously, so a view
                        // observing unitTo may be rewritten during this call.
                        unitTo.setValue(value);
                    }
                }
                return;
            }
            case 1: {
                String value = TextViewBindingAdapter.getTextString(owner.inputTwo);
                ExchangeRateViewModel viewModel = owner.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData formula = viewModel.formula;
                    if (formula != null) {
                        formula.setValue(value);
                    }
                }
                return;
            }
            case 2: {
                String value = TextViewBindingAdapter.getTextString(owner.inputThree);
                ExchangeRateViewModel viewModel = owner.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData errorMessage = viewModel.errorMessage;
                    if (errorMessage != null) {
                        errorMessage.setValue(value);
                    }
                }
                return;
            }
            case 3: {
                String value = TextViewBindingAdapter.getTextString(owner.inputFour);
                ExchangeRateViewModel viewModel = owner.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData inputValue = viewModel.inputValue;
                    if (inputValue != null) {
                        inputValue.setValue(value);
                    }
                }
                return;
            }
            case 4: {
                String value = TextViewBindingAdapter.getTextString(owner.inputFive);
                ExchangeRateViewModel viewModel = owner.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData history = viewModel.history;
                    if (history != null) {
                        history.setValue(value);
                    }
                }
                return;
            }
            case 5: {
                String value = TextViewBindingAdapter.getTextString(owner.inputSix);
                ExchangeRateViewModel viewModel = owner.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData loading = viewModel.loading;
                    if (loading != null) {
                        loading.setValue(value);
                    }
                }
                return;
            }
            case 6: {
                // Cases 6 and 7 read result views, so edits there are written back as well, not
                // only edits to the inputs.
                String value = TextViewBindingAdapter.getTextString(owner.firstResultView);
                ExchangeRateViewModel viewModel = owner.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData outputValue = viewModel.outputValue;
                    if (outputValue != null) {
                        outputValue.setValue(value);
                    }
                }
                return;
            }
            case 7: {
                String value = TextViewBindingAdapter.getTextString(owner.secondResultView);
                ExchangeRateViewModel viewModel = owner.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData favorites = viewModel.favorites;
                    if (favorites != null) {
                        favorites.setValue(value);
                    }
                }
                return;
            }
            // Any index other than 0 to 7, including 8 or a negative value, lands here and writes
            // thirdResultView into selectedCategory.
            default: {
                String value = TextViewBindingAdapter.getTextString(owner.thirdResultView);
                ExchangeRateViewModel viewModel = owner.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData selectedCategory = viewModel.selectedCategory;
                    if (selectedCategory != null) {
                        selectedCategory.setValue(value);
                    }
                }
                return;
            }
        }
    }
}
