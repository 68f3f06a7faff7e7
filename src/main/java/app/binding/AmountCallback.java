/*
 * Writes text typed into the three inputs of an InterestFormBindingImpl back into LiveData fields
 * of its HistoryViewModel. The binding creates one instance per input, with indices 0, 1 and 2,
 * and registers each as that input's text watcher listener. The index fixed at construction picks
 * both the input that is read and the LiveData that is written.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel.HistoryViewModel;

public final class AmountCallback implements androidx.databinding.InverseBindingListener {
    public final int index;
    public final InterestFormBindingImpl owner;

    public AmountCallback(InterestFormBindingImpl owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    // Pushes the edited text of the selected input back into the view model
    @Override
    public final void onChange() {
        // Index 0 sends amountInput to dirty, 1 sends interestInput to pending, and any other
        // value sends termInput to saved. These are the same fields that onClick() and
        // executeBindings() in the owner read.
        int index = this.index;
        ToolbarInputsBinding owner = this.owner;
        switch (index) {
            case 0: {
                String value = TextViewBindingAdapter.getTextString(owner.amountInput);
                HistoryViewModel viewModel = owner.viewModel;
                // A null view model or LiveData drops the edit without error. setValue must run on
                // the main thread, where text change callbacks are delivered.
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData dirty = viewModel.dirty;
                    if (dirty != null) {
                        dirty.setValue(value);
                    }
                }
                return;
            }
            case 1: {
                String value = TextViewBindingAdapter.getTextString(owner.interestInput);
                HistoryViewModel viewModel = owner.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData pending = viewModel.pending;
                    if (pending != null) {
                        pending.setValue(value);
                    }
                }
                return;
            }
            default: {
                String value = TextViewBindingAdapter.getTextString(owner.termInput);
                HistoryViewModel viewModel = owner.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData saved = viewModel.saved;
                    if (saved != null) {
                        saved.setValue(value);
                    }
                }
                return;
            }
        }
    }
}
