package app.binding;

import app.viewmodel.HistoryViewModel;

/**
 * Index 0 sends amountInput to dirty, 1 sends interestInput to pending, and any other index sends
 * termInput to saved.
 */
public final class AmountCallback implements u0.f_2 {
    public final int index;
    public final InterestFormBindingImpl owner;

    public AmountCallback(InterestFormBindingImpl owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    // Pushes the edited text of the selected input back into the view model
    @Override
    public final void a() {
        int index = this.index;
        ToolbarInputsBinding owner = this.owner;
        switch (index) {
            case 0: {
                String value = t3.a_2.g0(owner.amountInput);
                HistoryViewModel viewModel = owner.viewModel;
                // With no view model, or with a null target field, the edit is dropped without
                // error.
                if (viewModel != null) {
                    androidx.lifecycle.c0_2 dirty = viewModel.dirty;
                    if (dirty != null) {
                        dirty.i(value);
                    }
                }
                return;
            }
            case 1: {
                String value = t3.a_2.g0(owner.interestInput);
                HistoryViewModel viewModel = owner.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.c0_2 pending = viewModel.pending;
                    if (pending != null) {
                        pending.i(value);
                    }
                }
                return;
            }
            // Catches index 2 and every unlisted value, so an unexpected index still writes the
            // term.
            default: {
                String value = t3.a_2.g0(owner.termInput);
                HistoryViewModel viewModel = owner.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.c0_2 saved = viewModel.saved;
                    if (saved != null) {
                        saved.i(value);
                    }
                }
                return;
            }
        }
    }
}
