package app.binding;

import viewmodel.DeferredViewModel;

/**
 * Index 0 sends amountInput to amountValue, 1 interestInput to interestValue, 2 termInput to
 * termValue, and any other index extraInput to extraValue.
 */
public final class TermCallback implements u0.f_2 {
    public final int index;
    public final InputFormBindingImpl owner;

    public TermCallback(InputFormBindingImpl owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    // Pushes the edited text of the selected input back into the view model
    @Override
    public final void a() {
        int index = this.index;
        InputFormBindingImpl owner = this.owner;
        switch (index) {
            case 0: {
                String value = t3.a_2.g0(owner.amountInput);
                DeferredViewModel viewModel = owner.viewModel;
                // Without a view model, or with a null target field, the edit is discarded.
                if (viewModel != null) {
                    androidx.lifecycle.c0_2 amountValue = viewModel.amountValue;
                    if (amountValue != null) {
                        amountValue.i(value);
                    }
                }
                return;
            }
            case 1: {
                String value = t3.a_2.g0(owner.interestInput);
                DeferredViewModel viewModel = owner.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.c0_2 interestValue = viewModel.interestValue;
                    if (interestValue != null) {
                        interestValue.i(value);
                    }
                }
                return;
            }
            case 2: {
                String value = t3.a_2.g0(owner.termInput);
                DeferredViewModel viewModel = owner.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.c0_2 termValue = viewModel.termValue;
                    if (termValue != null) {
                        termValue.i(value);
                    }
                }
                return;
            }
            // Every index other than 0, 1 and 2, negatives included, lands here.
            default: {
                String value = t3.a_2.g0(owner.extraInput);
                DeferredViewModel viewModel = owner.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.c0_2 extraValue = viewModel.extraValue;
                    if (extraValue != null) {
                        extraValue.i(value);
                    }
                }
                return;
            }
        }
    }
}
