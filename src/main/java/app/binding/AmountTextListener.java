package app.binding;

import androidx.lifecycle.c0_2;

import app.viewmodel.ReadingViewModel;

/**
 * Copies input text into ReadingViewModel. Index 0 maps firstInput to average, 1 maps secondInput
 * to total, and any other value maps thirdInput to count.
 */
public class AmountTextListener implements databinding.ChangeCallback {
    public final int index;
    public final LoanCalcBinding source;

    public AmountTextListener(LoanCalcBinding source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final void onChange() {
        // The text is read before the null checks. With no view model or a null field, the edit is
        // dropped.
        switch (index) {
            case 0: {
                String aver = adapters.BindingAdapters.getText(source.firstInput);
                ReadingViewModel vm = source.viewModel;
                if (vm != null) {
                    c0_2 li01 = vm.average;
                    if (li01 != null) {
                        li01.i(aver);
                    }
                }
                break;
            }
            case 1: {
                String total = adapters.BindingAdapters.getText(source.secondInput);
                ReadingViewModel vm = source.viewModel;
                if (vm != null) {
                    c0_2 li02 = vm.total;
                    if (li02 != null) {
                        li02.i(total);
                    }
                }
                break;
            }
            default: {
                String cnt = adapters.BindingAdapters.getText(source.thirdInput);
                ReadingViewModel vm = source.viewModel;
                if (vm != null) {
                    c0_2 li03 = vm.count;
                    if (li03 != null) {
                        li03.i(cnt);
                    }
                }
                break;
            }
        }
    }
}
