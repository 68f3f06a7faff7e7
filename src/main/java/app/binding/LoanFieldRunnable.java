/*
 * Acts as the inverse binding listener for the five two-way views of
 * FragmentFinanceCreditCalculationBinding. onChange uses the index fixed at construction to pick
 * one method, which reads its view and stores the value in one MutableLiveData of the binding's
 * current CreditViewModel. Index 0 copies amountInput into years, 1 copies yearsInput into total,
 * 2 copies rateInput into monthly, and 3 copies paymentView into termText. Any other index copies
 * the seek bar progress into termMonths. The binding attaches each instance in its first
 * executeBindings pass, so these methods run on user edits.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import app.viewmodel.CreditViewModel;

public final class LoanFieldRunnable implements InverseBindingListener {

    public final int index;
    public final FragmentFinanceCreditCalculationBinding binding;

    public LoanFieldRunnable(FragmentFinanceCreditCalculationBinding binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        // Every index above 3 or below 0 reaches updateTermMonths.
        switch (this.index) {
            case 0:
                updatePrincipal();
                return;
            case 1:
                updateTermYears();
                return;
            case 2:
                updateRate();
                return;
            case 3:
                updateTermText();
                return;
            default:
                updateTermMonths();
                return;
        }
    }

    public void updatePrincipal() {
        // localize instance field access
        FragmentFinanceCreditCalculationBinding binding = this.binding;

        // This stays null until a view model is bound; without one the value read from the view is
        // dropped.
        androidx.lifecycle.MutableLiveData liveData = null;
        String text = TextViewBindingAdapter.getTextString(binding.amountInput);
        CreditViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
            liveData = viewModel.years;
        }
        if (liveData != null) {
            // LiveData.setValue must run on the main thread, which is where the text watchers call
            // onChange.
            liveData.setValue(text);
        }
    }

    public void updateTermYears() {
        // localize instance field access
        FragmentFinanceCreditCalculationBinding binding = this.binding;

        androidx.lifecycle.MutableLiveData liveData = null;
        String text = TextViewBindingAdapter.getTextString(binding.yearsInput);
        CreditViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
            liveData = viewModel.total;
        }
        if (liveData != null) {
            liveData.setValue(text);
        }
    }

    public void updateRate() {
        // localize instance field access
        FragmentFinanceCreditCalculationBinding binding = this.binding;

        androidx.lifecycle.MutableLiveData liveData = null;
        String text = TextViewBindingAdapter.getTextString(binding.rateInput);
        CreditViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
            liveData = viewModel.monthly;
        }
        if (liveData != null) {
            liveData.setValue(text);
        }
    }

    public void updateTermText() {
        // localize instance field access
        FragmentFinanceCreditCalculationBinding binding = this.binding;

        androidx.lifecycle.MutableLiveData liveData = null;
        String text = TextViewBindingAdapter.getTextString(binding.paymentView);
        CreditViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
            liveData = viewModel.termText;
        }
        if (liveData != null) {
            liveData.setValue(text);
        }
    }

    public void updateTermMonths() {
        // localize instance field access
        FragmentFinanceCreditCalculationBinding binding = this.binding;

        androidx.lifecycle.MutableLiveData liveData = null;
        // Unlike the other methods, this stores an int progress, boxed into termMonths; onClick
        // later adds it to the years times 12.
        int progress = binding.monthsSeekBar.getProgress();
        CreditViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
            liveData = viewModel.termMonths;
        }
        if (liveData != null) {
            liveData.setValue(progress);
        }
    }
}
