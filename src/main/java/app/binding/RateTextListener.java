/*
 * Turns edits in a FragmentFinanceFutureValueBinding layout into LiveData updates on
 * FinanceFutureValueViewModel, as the inverse side of two-way binding. Data binding calls onChange
 * after a watched view changes. The index fixed at construction decides which input is read and
 * which LiveData is set. The view model is fetched from the binding each time.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.FinanceFutureValueViewModel;

/**
 * Copies input text into FinanceFutureValueViewModel. Index 0 maps firstInput to chartTitle, 1 maps
 * secondInput to chartColors, and any other value maps thirdInput to chartVisible.
 */
public class RateTextListener implements androidx.databinding.InverseBindingListener {
    public final int index;
    public final FragmentFinanceFutureValueBinding source;

    public RateTextListener(FragmentFinanceFutureValueBinding source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final void onChange() {
        // Any index besides 0 and 1, including negatives, uses the thirdInput branch.
        switch (index) {
            case 0: {
                String chartTitle = TextViewBindingAdapter.getTextString(source.firstInput);
                FinanceFutureValueViewModel vm = source.viewModel;
                // If the view model or its LiveData is null, the edited text is discarded.
                if (vm != null) {
                    MutableLiveData li01 = vm.chartTitle;
                    if (li01 != null) {
                        li01.setValue(chartTitle);
                    }
                }
                break;
            }
            case 1: {
                String chartColors = TextViewBindingAdapter.getTextString(source.secondInput);
                FinanceFutureValueViewModel vm = source.viewModel;
                if (vm != null) {
                    MutableLiveData li02 = vm.chartColors;
                    if (li02 != null) {
                        li02.setValue(chartColors);
                    }
                }
                break;
            }
            default: {
                String chartVisible = TextViewBindingAdapter.getTextString(source.thirdInput);
                FinanceFutureValueViewModel vm = source.viewModel;
                if (vm != null) {
                    MutableLiveData li03 = vm.chartVisible;
                    if (li03 != null) {
                        // chartVisible receives the text as a String, the same as the other two
                        // branches.
                        li03.setValue(chartVisible);
                    }
                }
                break;
            }
        }
    }
}
