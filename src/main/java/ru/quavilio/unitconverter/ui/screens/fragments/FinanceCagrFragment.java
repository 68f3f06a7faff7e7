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

import app.binding.ConverterFormBinding;
import app.binding.PercentChangeBinding;

import databinding.DataBindingUtil;
import databinding.ViewDataBinding;

import utils.UiUtils;

import views.SeekBarBindingAdapters;

import listeners.CagrEventObserver;

import app.viewmodel.CounterViewModel2;

/**
 * CAGR screen with amount, rate and fee inputs.
 */
public class FinanceCagrFragment extends x_2 {
    public static final int initialMode = 0;

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int defaultFlag = ConverterFormBinding.NO_ID;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        binding = (ConverterFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_finance_cagr, container, false, null);
        binding.setLifecycleOwner(this);
        if (viewModel == null)
            viewModel = (CounterViewModel2) new c_2((d1_2) this).k(CounterViewModel2.class);
        // The cast relies on this layout inflating to PercentChangeBinding. Bit 8 is set under the
        // binding's lock to flag the newly assigned view model.
        PercentChangeBinding bindingImpl = (PercentChangeBinding) binding;
        bindingImpl.viewModel = viewModel;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 8L;
        }
        bindingImpl.i();
        bindingImpl.t();
        return binding.mRoot;
    }

    public ConverterFormBinding binding;
    public CounterViewModel2 viewModel;

    @Override
    public final void L(View view) {
        // Code 7 selects this screen's handler; keep it distinct from 6, 8 and 9 used elsewhere.
        binding.iconView.setOnClickListener(new t_2(7, this));
        viewModel.count.e(q(), new CagrEventObserver(this, 0));
        viewModel.step.e(q(), new CagrEventObserver(this, 1));
        my.t(2, UiUtils.buildParams(0, Services.getInstance()));
    }

    /**
     * Hides the keyboard for every input before clearing focus, so no field stays focused.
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
