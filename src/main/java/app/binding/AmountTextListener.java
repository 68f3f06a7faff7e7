/*
 * Copies text the user typed back into ReadingViewModel for a LoanCalcBinding layout, as the
 * inverse half of two-way binding. Data binding calls onChange when a watched view changes. The
 * index fixed at construction picks which input is read and which LiveData receives it. The view
 * model is looked up on every call rather than cached.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.ReadingViewModel;

public class AmountTextListener implements androidx.databinding.InverseBindingListener {
    public final int index;
    public final LoanCalcBinding source;

    public AmountTextListener(LoanCalcBinding source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final void onChange() {
        // Index 0 maps firstInput to average and 1 maps secondInput to total. Every other value,
        // negative ones included, falls to the default thirdInput-to-count branch.
        switch (index) {
            case 0: {
                String aver = TextViewBindingAdapter.getTextString(source.firstInput);
                ReadingViewModel vm = source.viewModel;
                // With no view model or no LiveData, the text is dropped, not queued.
                if (vm != null) {
                    MutableLiveData li01 = vm.average;
                    if (li01 != null) {
                        li01.setValue(aver);
                    }
                }
                break;
            }
            case 1: {
                String total = TextViewBindingAdapter.getTextString(source.secondInput);
                ReadingViewModel vm = source.viewModel;
                if (vm != null) {
                    MutableLiveData li02 = vm.total;
                    if (li02 != null) {
                        li02.setValue(total);
                    }
                }
                break;
            }
            default: {
                String cnt = TextViewBindingAdapter.getTextString(source.thirdInput);
                ReadingViewModel vm = source.viewModel;
                if (vm != null) {
                    MutableLiveData li03 = vm.count;
                    if (li03 != null) {
                        li03.setValue(cnt);
                    }
                }
                break;
            }
        }
    }
}
