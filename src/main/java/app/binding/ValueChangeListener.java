package app.binding;

import androidx.lifecycle.c0_2;

import app.viewmodel.PreferencesViewModel2;

/**
 * Pushes view state into PreferencesViewModel2. Index 0 maps minInput to rounding, 1 maps maxInput
 * to separator, and 2 maps resultView to suffix.
 */
public class ValueChangeListener implements databinding.ChangeCallback {
    public final int index;
    public final RandomNumbersBinding source;

    public ValueChangeListener(RandomNumbersBinding source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final void onChange() {
        // A null view model or field drops the value silently.
        switch (index) {
            case 0: {
                String rounding = adapters.BindingAdapters.getText(source.minInput);
                PreferencesViewModel2 vm = source.viewModel;
                if (vm != null) {
                    c0_2 li01 = vm.rounding;
                    if (li01 != null) {
                        li01.i(rounding);
                    }
                }
                break;
            }
            case 1: {
                String separator = adapters.BindingAdapters.getText(source.maxInput);
                PreferencesViewModel2 vm = source.viewModel;
                if (vm != null) {
                    c0_2 li02 = vm.separator;
                    if (li02 != null) {
                        li02.i(separator);
                    }
                }
                break;
            }
            case 2: {
                String suffix = adapters.BindingAdapters.getText(source.resultView);
                PreferencesViewModel2 vm = source.viewModel;
                if (vm != null) {
                    c0_2 li03 = vm.suffix;
                    if (li03 != null) {
                        li03.i(suffix);
                    }
                }
                break;
            }
            // Any other index reads the seek bar. Progress is stored in prefix as an Integer, not
            // as text like the other cases.
            default: {

                int prefixZeros = source.seekBar.getProgress();
                PreferencesViewModel2 vm = source.viewModel;
                if (vm != null) {
                    c0_2 li04 = vm.prefix;
                    if (li04 != null) {
                        li04.i(prefixZeros);
                    }
                }

                break;
            }
        }
    }
}
