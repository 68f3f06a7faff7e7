/*
 * Copies text from one input of a ProductFormBinding into the matching LiveData on the owner's
 * ToggleViewModel when that input changes. The index fixed at construction selects the branch, so
 * each watched view needs its own instance. The view model is read at call time, so a later view
 * model swap takes effect without recreating the callbacks.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel.ToggleViewModel;

/**
 * Index 0 sends amountInput to on, 1 interestInput to off, 2 termInput to
 * checked, and any other index resultView to symbol.
 */
public final class TermCallback implements androidx.databinding.InverseBindingListener {
    public final int index;
    public final ProductFormBinding owner;

    public TermCallback(ProductFormBinding owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    // Pushes the edited text of the selected input back into the view model
    @Override
    public final void onChange() {
        // Index 3, or any value outside 0 to 2 including negatives, falls to default and reads
        // resultView.
        int index = this.index;
        ProductFormBinding owner = this.owner;
        switch (index) {
            case 0: {
                String value = TextViewBindingAdapter.getTextString(owner.amountInput);
                ToggleViewModel viewModel = owner.viewModel;
                // Edits made before a view model is bound, or while the target field is null, are
                // discarded rather than queued.
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData on = viewModel.on;
                    if (on != null) {
                        // setValue notifies observers synchronously and must run on the main
                        // thread, where text change callbacks are delivered.
                        on.setValue(value);
                    }
                }
                return;
            }
            case 1: {
                String value = TextViewBindingAdapter.getTextString(owner.interestInput);
                ToggleViewModel viewModel = owner.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData off = viewModel.off;
                    if (off != null) {
                        off.setValue(value);
                    }
                }
                return;
            }
            case 2: {
                String value = TextViewBindingAdapter.getTextString(owner.termInput);
                ToggleViewModel viewModel = owner.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData checked = viewModel.checked;
                    if (checked != null) {
                        checked.setValue(value);
                    }
                }
                return;
            }
            default: {
                String value = TextViewBindingAdapter.getTextString(owner.resultView);
                ToggleViewModel viewModel = owner.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData symbol = viewModel.symbol;
                    if (symbol != null) {
                        symbol.setValue(value);
                    }
                }
                return;
            }
        }
    }
}
