package app.binding;

import androidx.lifecycle.c0_2;

import app.viewmodel.ExpressionViewModel;

/**
 * Pushes view state into ExpressionViewModel. Index 0 maps passwordInput to defaultPrecision, 1
 * maps lengthInput to lastAnswer, and any other value maps symbolsCheckBox to isRadians.
 */
public class CheckedChangeListener implements databinding.ChangeCallback {
    public final int index;
    public final PasswordGeneratorBinding source;

    public CheckedChangeListener(PasswordGeneratorBinding source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final void onChange() {
        switch (index) {
            case 0: {
                String decimals = adapters.BindingAdapters.getText(source.passwordInput);
                ExpressionViewModel vm = source.viewModel;
                if (vm != null) {
                    c0_2 li01 = vm.defaultPrecision;
                    if (li01 != null) {
                        li01.i(decimals);
                    }
                }
                break;
            }
            case 1: {
                String precision = adapters.BindingAdapters.getText(source.lengthInput);
                ExpressionViewModel vm = source.viewModel;
                if (vm != null) {
                    c0_2 li02 = vm.lastAnswer;
                    if (li02 != null) {
                        li02.i(precision);
                    }
                }
                break;
            }
            // This case stores a Boolean from the checkbox state rather than text.
            default: {
                boolean smallMode = source.symbolsCheckBox.isChecked();
                ExpressionViewModel vm = source.viewModel;
                if (vm != null) {
                    c0_2 li03 = vm.isRadians;
                    if (li03 != null) {
                        li03.i(smallMode);
                    }
                }
                break;
            }
        }
    }
}
