package ru.quavilio.unitconverter.ui.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.c_2;
import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.x_2;
import androidx.lifecycle.d1_2;

import com.google.android.gms.internal.ads.my;

import services.Services;

import ru.quavilio.universalunitconverter.calculator.R;

import app.binding.InputFormBinding2;
import app.binding.LoanCalculatorBinding2;

import databinding.DataBindingUtil;
import databinding.ViewDataBinding;

import utils.UiUtils;

import views.SeekBarBindingAdapters;

import app.ui.listeners.CreditCalculationClickListener;
import app.ui.listeners.CreditCalculationObserver;

import app.viewmodel.CreditViewModel;

/**
 * Credit calculation screen with calculate and reset buttons and three inputs.
 */
public class FinanceCreditCalculationFragment extends x_2 {
    public static final int initialMode = 0;

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int defaultFlag = InputFormBinding2.DEFAULT_FLAG;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        binding = (InputFormBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_finance_credit_calculation, container, false, null);
        binding.setLifecycleOwner(this);
        if (viewModel == null)
            viewModel = (CreditViewModel) new c_2((d1_2) O()).k(CreditViewModel.class);
        // The cast relies on this layout inflating to LoanCalculatorBinding2. Here the view
        // model's dirty bit is 0x20, set under the binding's lock.
        LoanCalculatorBinding2 bindingImpl = (LoanCalculatorBinding2) binding;
        bindingImpl.viewModel = viewModel;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x20L;
        }
        bindingImpl.i();
        bindingImpl.t();
        return binding.mRoot;
    }

    public InputFormBinding2 binding;
    public CreditViewModel viewModel;

    @Override
    public final void L(View view) {
        // Codes 0 and 1 tell the calculate button from the reset button; keep each code with its
        // button.
        binding.calculateButton.setOnClickListener(new CreditCalculationClickListener(this, 0));
        viewModel.amount.e(q(), new CreditCalculationObserver(this, 0));
        viewModel.rate.e(q(), new CreditCalculationObserver(this, 1));
        binding.resetButton.setOnClickListener(new CreditCalculationClickListener(this, 1));

        my.t(2, UiUtils.buildParams(0, Services.getInstance()));
    }

    /**
     * Hides the keyboard for each input, then clears focus on all three.
     */
    public final void clearInputFocus() {
        SeekBarBindingAdapters.hideKeyboard(binding.secondInput);
        SeekBarBindingAdapters.hideKeyboard(binding.thirdInput);
        SeekBarBindingAdapters.hideKeyboard(binding.fourthInput);

        binding.secondInput.clearFocus();
        binding.thirdInput.clearFocus();
        binding.fourthInput.clearFocus();
    }
}
