package app.binding;

import androidx.lifecycle.c0_2;

import app.viewmodel.DateViewModel3;

/**
 * Copies text into DateViewModel3. Index 0 maps titleView to selectedDate, and any other value
 * maps valueView to displayedDate.
 */
public class TaxTextListener implements databinding.ChangeCallback {
    public final int index;
    public final CalendarBinding source;

    public TaxTextListener(CalendarBinding source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final void onChange() {
        // Without a view model or field, the edit is not stored.
        switch (index) {
            case 0: {
                String taxDate = adapters.BindingAdapters.getText(source.titleView);
                DateViewModel3 vm = source.viewModel;
                if (vm != null) {
                    c0_2 li01 = vm.selectedDate;
                    if (li01 != null) {
                        li01.i(taxDate);
                    }
                }
                break;
            }
            default: {
                String taxRate = adapters.BindingAdapters.getText(source.valueView);
                DateViewModel3 vm = source.viewModel;
                if (vm != null) {
                    c0_2 li02 = vm.displayedDate;
                    if (li02 != null) {
                        li02.i(taxRate);
                    }
                }
                break;
            }
        }
    }
}
