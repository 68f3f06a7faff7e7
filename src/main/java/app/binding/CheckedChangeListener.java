/*
 * Feeds edits from a PasswordGeneratorBinding layout back into ExpressionViewModel for two-way
 * binding. Data binding calls onChange after the watched view changes. The index picks the view
 * and the target LiveData. The view model is read from the binding on each call, so a later
 * reassignment is picked up.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.ExpressionViewModel;

/**
 * Pushes view state into ExpressionViewModel. Index 0 maps lengthInput to defaultPrecision, 1
 * maps passwordOutput to lastAnswer, and any other value maps symbolsCheckBox to isRadians.
 */
public class CheckedChangeListener implements androidx.databinding.InverseBindingListener {
    public final int index;
    public final PasswordGeneratorBinding source;

    public CheckedChangeListener(PasswordGeneratorBinding source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final void onChange() {
        // Only 0 and 1 have their own branches, so any other index, negative included, reaches the
        // checkbox branch.
        switch (index) {
            case 0: {
                String decimals = TextViewBindingAdapter.getTextString(source.lengthInput);
                ExpressionViewModel vm = source.viewModel;
                // A missing view model or LiveData makes the change a silent no-op.
                if (vm != null) {
                    MutableLiveData li01 = vm.defaultPrecision;
                    if (li01 != null) {
                        li01.setValue(decimals);
                    }
                }
                break;
            }
            case 1: {
                String precision = TextViewBindingAdapter.getTextString(source.passwordOutput);
                ExpressionViewModel vm = source.viewModel;
                if (vm != null) {
                    MutableLiveData li02 = vm.lastAnswer;
                    if (li02 != null) {
                        li02.setValue(precision);
                    }
                }
                break;
            }
            default: {
                // This branch stores a boxed Boolean, while the other two store Strings from
                // getTextString.
                boolean smallMode = source.symbolsCheckBox.isChecked();
                ExpressionViewModel vm = source.viewModel;
                if (vm != null) {
                    MutableLiveData li03 = vm.isRadians;
                    if (li03 != null) {
                        li03.setValue(smallMode);
                    }
                }
                break;
            }
        }
    }
}
