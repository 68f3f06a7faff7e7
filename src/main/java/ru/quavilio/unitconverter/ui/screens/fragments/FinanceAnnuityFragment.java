/*
 * Hosts a calculator screen with three inputs bound to a fragment-scoped FinanceAnnuityViewModel.
 * onCreateView inflates the layout, creates the view model once and hands it to the binding.
 * onViewCreated attaches the back icon listener, observes darkMode and units with
 * FinanceAnnuityEventObserver codes 0 and 1, and passes the default EventBus through codes 0 then
 * 2. clearInputFocus hides the keyboard for each input and then clears its focus.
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

import app.binding.ConverterInputBinding;
import app.binding.SimpleCalcBinding;

import androidx.databinding.DataBindingUtil;

import utils.UiUtils;


import app.ui.listeners.FinanceAnnuityEventObserver;

import app.viewmodel.FinanceAnnuityViewModel;

public class FinanceAnnuityFragment extends Fragment {
    public static final int initialMode = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ConverterInputBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_finance_annuity, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        if (viewModel == null)
            viewModel = new ViewModelProvider(this).get(FinanceAnnuityViewModel.class);
        // setViewModel is reached through this cast, which throws unless fragment_finance_annuity
        // inflates to a SimpleCalcBinding.
        SimpleCalcBinding bindingImpl = (SimpleCalcBinding) binding;
        bindingImpl.setViewModel(viewModel);
        return binding.getRoot();
    }

    public ConverterInputBinding binding;

    public FinanceAnnuityViewModel viewModel;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // BackIconClickListener picks its action from the code. This screen uses 6, and the other
        // finance screens use 7, 8 and 9.
        binding.backIcon.setOnClickListener(new BackIconClickListener(6, this));
        // Both observers use the view lifecycle owner, so they detach when the view is destroyed.
        viewModel.darkMode.observe(getViewLifecycleOwner(), new FinanceAnnuityEventObserver(this, 0));
        viewModel.units.observe(getViewLifecycleOwner(), new FinanceAnnuityEventObserver(this, 1));
        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
    }

    /**
     * Reads binding, so it must run while the view exists. The keyboard is hidden for all three
     * inputs before any of them loses focus.
     */
    public final void clearInputFocus() {
        SeekBarBindingAdapters.hideKeyboard(binding.firstInput);
        SeekBarBindingAdapters.hideKeyboard(binding.secondInput);
        SeekBarBindingAdapters.hideKeyboard(binding.thirdInput);

        binding.firstInput.clearFocus();
        binding.secondInput.clearFocus();
        binding.thirdInput.clearFocus();
    }
}
