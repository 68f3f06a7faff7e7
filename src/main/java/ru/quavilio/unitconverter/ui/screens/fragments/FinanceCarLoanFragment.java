/*
 * Hosts a calculator screen with three inputs bound to a fragment-scoped ReadingViewModel.
 * onCreateView inflates the layout, creates the view model once and sets it on the binding.
 * onViewCreated attaches the back icon listener, observes reading and unit with
 * FinanceCarLoanEventObserver codes 0 and 1, and passes the default EventBus through codes 0 then
 * 2. clearInputFocus hides the keyboard and clears focus on the inputs.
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

import app.binding.FragmentFinanceCarLoanBindingBase;
import app.binding.LoanCalcBinding;

import androidx.databinding.DataBindingUtil;

import utils.UiUtils;


import app.ui.listeners.FinanceCarLoanEventObserver;

import app.viewmodel.ReadingViewModel;

public class FinanceCarLoanFragment extends Fragment {
    public static final int initialMode = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentFinanceCarLoanBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_finance_car_loan, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        if (viewModel == null)
            viewModel = new ViewModelProvider(this).get(ReadingViewModel.class);
        // setViewModel is reached through this cast, which throws unless fragment_finance_car_loan
        // inflates to a LoanCalcBinding.
        LoanCalcBinding bindingImpl = (LoanCalcBinding) binding;
        bindingImpl.setViewModel(viewModel);
        return binding.getRoot();
    }

    /**
     * Never set to null in this class, so it points at the last inflated views until onCreateView
     * replaces it.
     */
    public FragmentFinanceCarLoanBindingBase binding;
    public ReadingViewModel viewModel;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Code 8 picks this screen's back action inside BackIconClickListener.
        binding.iconView.setOnClickListener(new BackIconClickListener(8, this));
        // Both observers use the view lifecycle owner, so they are not duplicated when the view is
        // recreated.
        viewModel.reading.observe(getViewLifecycleOwner(), new FinanceCarLoanEventObserver(this, 0));
        viewModel.unit.observe(getViewLifecycleOwner(), new FinanceCarLoanEventObserver(this, 1));
        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
    }

    /**
     * The inputs are handled in the order first, third, second, both when hiding the keyboard and
     * when clearing focus.
     */
    public final void clearInputFocus() {
        SeekBarBindingAdapters.hideKeyboard(binding.firstInput);
        SeekBarBindingAdapters.hideKeyboard(binding.thirdInput);
        SeekBarBindingAdapters.hideKeyboard(binding.secondInput);

        binding.firstInput.clearFocus();
        binding.thirdInput.clearFocus();
        binding.secondInput.clearFocus();
    }
}
