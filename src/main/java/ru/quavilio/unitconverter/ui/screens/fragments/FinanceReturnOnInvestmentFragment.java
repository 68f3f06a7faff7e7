/*
 * Builds the return-on-investment screen. onCreateView inflates the layout and hands a
 * fragment-scoped FinanceReturnOnInvestmentViewModel to the binding. onViewCreated reads the
 * binding and view model assigned there, then wires the copy icon and two LiveData observers.
 * clearInputFocus hides the keyboard for the four text fields and drops their focus.
 */
package ru.quavilio.unitconverter.ui.screens.fragments;

import widgets.SeekBarBindingAdapters;
import utils.UiUtils;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.BackIconClickListener;

import org.greenrobot.eventbus.EventBus;

import app.binding.AnnualIncomeBinding;
import app.binding.CalculatorBindingBase;




import app.ui.listeners.ReturnOnInvestmentObserver;

import app.viewmodel.FinanceReturnOnInvestmentViewModel;

import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Return-on-investment screen backed by a FinanceReturnOnInvestmentViewModel.
 */
public class FinanceReturnOnInvestmentFragment extends Fragment {

    public CalculatorBindingBase binding;
    public FinanceReturnOnInvestmentViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (CalculatorBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_finance_return_on_investment, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Keeps a view model already placed in the public field. Otherwise ViewModelProvider(this)
        // returns the instance scoped to this fragment, so a recreated view reuses its state.
        if (viewModel == null) viewModel = new ViewModelProvider(this).get(FinanceReturnOnInvestmentViewModel.class);
        AnnualIncomeBinding bindingImpl = (AnnualIncomeBinding) binding;
        bindingImpl.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.ivCopy.setOnClickListener(new BackIconClickListener(21, this));

        // The two ReturnOnInvestmentObserver instances share one class and are told apart by their
        // second argument, 0 for volumeInput and 1 for volumeOutput.
        viewModel.volumeInput.observe(getViewLifecycleOwner(), new ReturnOnInvestmentObserver(this, 0));
        viewModel.volumeOutput.observe(getViewLifecycleOwner(), new ReturnOnInvestmentObserver(this, 1));

        // The inner postEvent call with 0 is evaluated first, and its return value becomes the
        // second argument of the call with 2, which fixes their order.
        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
    }

    public final void clearInputFocus() {
        SeekBarBindingAdapters.hideKeyboard(binding.etTo);
        SeekBarBindingAdapters.hideKeyboard(binding.etFactor);
        SeekBarBindingAdapters.hideKeyboard(binding.etFrom);
        SeekBarBindingAdapters.hideKeyboard(binding.etExtra);

        binding.etTo.clearFocus();
        binding.etFactor.clearFocus();
        binding.etFrom.clearFocus();
        binding.etExtra.clearFocus();
    }
}
