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
import com.google.android.material.datepicker.t_2;

import services.Services;

import ru.quavilio.universalunitconverter.calculator.R;

import app.binding.InputFieldsBinding2;
import app.binding.LoanCalcBinding;

import databinding.DataBindingUtil;
import databinding.ViewDataBinding;

import utils.UiUtils;

import views.SeekBarBindingAdapters;

import app.ui.listeners.FinanceCarLoanEventObserver;

import app.viewmodel.ReadingViewModel;

/**
 * Car loan screen with three inputs, observing reading and unit.
 */
public class FinanceCarLoanFragment extends x_2 {
    public static final int initialMode = 0;

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int defaultFlag = InputFieldsBinding2.bindingIndex;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        binding = (InputFieldsBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_finance_car_loan, container, false, null);
        binding.setLifecycleOwner(this);
        if (viewModel == null)
            viewModel = (ReadingViewModel) new c_2((d1_2) this).k(ReadingViewModel.class);
        // The cast relies on this layout inflating to LoanCalcBinding. Bit 8 is set under the
        // binding's lock to flag the newly assigned view model.
        LoanCalcBinding bindingImpl = (LoanCalcBinding) binding;
        bindingImpl.viewModel = viewModel;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 8L;
        }
        bindingImpl.i();
        bindingImpl.t();
        return binding.mRoot;
    }

    public InputFieldsBinding2 binding;
    public ReadingViewModel viewModel;

    @Override
    public final void L(View view) {
        // Code 8 selects this screen's handler; keep it distinct from 6, 7 and 9 used elsewhere.
        binding.iconView.setOnClickListener(new t_2(8, this));
        viewModel.reading.e(q(), new FinanceCarLoanEventObserver(this, 0));
        viewModel.unit.e(q(), new FinanceCarLoanEventObserver(this, 1));
        my.t(2, UiUtils.buildParams(0, Services.getInstance()));
    }

    /**
     * Hides the keyboard for each of the three inputs, then clears their focus.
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
