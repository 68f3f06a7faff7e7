/*
 * Hosts a credit calculator screen bound to a CreditViewModel taken from the activity. Unlike the
 * fragment-scoped view models of the other finance screens, this one is shared with any code that
 * asks the same activity for CreditViewModel, and it outlives this fragment. onCreateView inflates
 * the layout and sets the view model on the binding. onViewCreated wires two click listeners and
 * observes amount and rate. clearInputFocus hides the keyboard and clears focus on the amount,
 * rate and years inputs.
 */
package ru.quavilio.unitconverter.ui.screens.fragments;

import widgets.SeekBarBindingAdapters;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;


import org.greenrobot.eventbus.EventBus;

import ru.quavilio.universalunitconverter.calculator.R;

import app.binding.FragmentFinanceCreditCalculationBindingBase;
import app.binding.FragmentFinanceCreditCalculationBinding;

import androidx.databinding.DataBindingUtil;

import utils.UiUtils;


import app.ui.listeners.CreditCalculationClickListener;
import app.ui.listeners.CreditCalculationObserver;

import app.viewmodel.CreditViewModel;

/**
 * Credit calculation screen with a back icon, a payment calendar button and three inputs.
 */
public class FinanceCreditCalculationFragment extends Fragment {
    public static final int initialMode = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int defaultFlag = FragmentFinanceCreditCalculationBindingBase.DEFAULT_FLAG;
        binding = (FragmentFinanceCreditCalculationBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_finance_credit_calculation, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The field is filled only while it is null. Because the provider is the activity, a new
        // instance of this fragment gets the same CreditViewModel back, with its amount and rate
        // still set.
        if (viewModel == null)
            viewModel = new ViewModelProvider(requireActivity()).get(CreditViewModel.class);
        // The cast relies on this layout inflating to FragmentFinanceCreditCalculationBinding. Here the view
        // model's dirty bit is 0x20, set under the binding's lock.
        FragmentFinanceCreditCalculationBinding bindingImpl = (FragmentFinanceCreditCalculationBinding) binding;
        bindingImpl.setViewModel(viewModel);
        return binding.getRoot();
    }

    /**
     * This class does not clear the field in onDestroyView, so it keeps the last inflated views
     * until onCreateView assigns new ones.
     */
    public FragmentFinanceCreditCalculationBindingBase binding;
    public CreditViewModel viewModel;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Codes 0 and 1 tell the back icon from the payment calendar button; keep each code with
        // its view.
        binding.iconView.setOnClickListener(new CreditCalculationClickListener(this, 0));
        // CreditCalculationObserver picks its handling from the code: 0 for amount and 1 for rate.
        // Both are bound to the view lifecycle.
        viewModel.amount.observe(getViewLifecycleOwner(), new CreditCalculationObserver(this, 0));
        viewModel.rate.observe(getViewLifecycleOwner(), new CreditCalculationObserver(this, 1));
        binding.buttonShowPaymentCalendar.setOnClickListener(new CreditCalculationClickListener(this, 1));

        // The default EventBus goes through code 0 first, and the result goes through code 2, as
        // on the other screens.
        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
    }

    /**
     * Reads binding, so it must run while the view exists. The keyboard is hidden for all three
     * inputs first, and then each input loses focus.
     */
    public final void clearInputFocus() {
        SeekBarBindingAdapters.hideKeyboard(binding.amountInput);
        SeekBarBindingAdapters.hideKeyboard(binding.rateInput);
        SeekBarBindingAdapters.hideKeyboard(binding.yearsInput);

        binding.amountInput.clearFocus();
        binding.rateInput.clearFocus();
        binding.yearsInput.clearFocus();
    }
}
