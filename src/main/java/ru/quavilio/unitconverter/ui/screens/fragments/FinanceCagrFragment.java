/*
 * Hosts a calculator screen with amount, rate and fee inputs bound to a fragment-scoped
 * FinanceCagrViewModel. onCreateView inflates the layout, creates the view model once and sets it
 * on the binding. onViewCreated attaches the back icon listener, observes count and step with
 * FinanceCagrEventObserver codes 0 and 1, and passes the default EventBus through codes 0 then 2.
 * clearInputFocus hides the keyboard and clears focus on all three inputs.
 */
package ru.quavilio.unitconverter.ui.screens.fragments;

import widgets.SeekBarBindingAdapters;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.BackIconClickListener;

import org.greenrobot.eventbus.EventBus;

import ru.quavilio.universalunitconverter.calculator.R;

import app.binding.ConverterFormBinding;
import app.binding.PercentChangeBinding;

import androidx.databinding.DataBindingUtil;

import utils.UiUtils;


import app.ui.listeners.FinanceCagrEventObserver;

import app.viewmodel.FinanceCagrViewModel;

public class FinanceCagrFragment extends Fragment {
    public static final int initialMode = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ConverterFormBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_finance_cagr, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        if (viewModel == null)
            viewModel = new ViewModelProvider(this).get(FinanceCagrViewModel.class);
        // setViewModel is reached through this cast, which throws unless fragment_finance_cagr
        // inflates to a PercentChangeBinding.
        PercentChangeBinding bindingImpl = (PercentChangeBinding) binding;
        bindingImpl.setViewModel(viewModel);
        return binding.getRoot();
    }

    /**
     * No onDestroyView here sets this to null, so it keeps the last inflated views until
     * onCreateView assigns a new binding.
     */
    public ConverterFormBinding binding;
    public FinanceCagrViewModel viewModel;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Code 7 picks this screen's back action inside BackIconClickListener.
        binding.iconView.setOnClickListener(new BackIconClickListener(7, this));
        // The observers are bound to the view lifecycle, so they are removed with the view and
        // added again on the next onViewCreated.
        viewModel.count.observe(getViewLifecycleOwner(), new FinanceCagrEventObserver(this, 0));
        viewModel.step.observe(getViewLifecycleOwner(), new FinanceCagrEventObserver(this, 1));
        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
    }

    /**
     * Uses the current binding. The keyboard is hidden for each input first, and then focus is
     * cleared from all three.
     */
    public final void clearInputFocus() {
        SeekBarBindingAdapters.hideKeyboard(binding.amountInput);
        SeekBarBindingAdapters.hideKeyboard(binding.rateInput);
        SeekBarBindingAdapters.hideKeyboard(binding.feeInput);

        binding.amountInput.clearFocus();
        binding.rateInput.clearFocus();
        binding.feeInput.clearFocus();
    }
}
