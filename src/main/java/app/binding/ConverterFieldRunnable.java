/*
 * Acts as the inverse binding listener for three text inputs of FragmentFinanceMortgageBinding.
 * onChange uses the fixed index to choose one update method, and that method reads the input's
 * current text and stores it in one MutableLiveData of the binding's current view model. Index 0
 * pairs firstInput with items, index 1 pairs secondInput with sortOrder, and every other index
 * pairs thirdInput with emptyState.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import app.viewmodel.FinanceMortgageViewModel;

/**
 * Copies one input's text into the matching FinanceMortgageViewModel field. The index fixed at
 * construction picks the input.
 */
public final class ConverterFieldRunnable implements InverseBindingListener {

    public final int index;
    public final FragmentFinanceMortgageBinding binding;

    public ConverterFieldRunnable(FragmentFinanceMortgageBinding binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        // Any index other than 0 or 1, including a negative one, falls through to
        // updateEmptyState.
        switch (this.index) {
            case 0:
                updateItems();
                return;
            case 1:
                updateSortOrder();
                return;
            default:
                updateEmptyState();
                return;
        }
    }

    public void updateItems() {
        // localize instance field access
        FragmentFinanceMortgageBinding binding = this.binding;

        // This stays null when no view model is bound, so the text read below is dropped rather
        // than stored.
        androidx.lifecycle.MutableLiveData liveData = null;
        String text = TextViewBindingAdapter.getTextString(binding.firstInput);
        FinanceMortgageViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
            liveData = viewModel.items;
        }
        if (liveData != null) {
            // LiveData.setValue must be called on the main thread, which is where text watchers
            // invoke this listener.
            liveData.setValue(text);
        }
    }

    public void updateSortOrder() {
        // localize instance field access
        FragmentFinanceMortgageBinding binding = this.binding;

        androidx.lifecycle.MutableLiveData liveData = null;
        String text = TextViewBindingAdapter.getTextString(binding.secondInput);
        FinanceMortgageViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
            liveData = viewModel.sortOrder;
        }
        if (liveData != null) {
            liveData.setValue(text);
        }
    }

    public void updateEmptyState() {
        // localize instance field access
        FragmentFinanceMortgageBinding binding = this.binding;

        androidx.lifecycle.MutableLiveData liveData = null;
        String text = TextViewBindingAdapter.getTextString(binding.thirdInput);
        FinanceMortgageViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
            liveData = viewModel.emptyState;
        }
        if (liveData != null) {
            liveData.setValue(text);
        }
    }
}
