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

import app.binding.ConverterInputBinding;
import app.binding.SimpleCalcBinding;

import databinding.DataBindingUtil;
import databinding.ViewDataBinding;

import utils.UiUtils;

import views.SeekBarBindingAdapters;

import app.ui.listeners.FinanceAnnuityEventObserver;

import app.viewmodel.SettingsViewModel2;

/**
 * Annuity screen with three inputs, a back icon and two observed values.
 */
public class FinanceAnnuityFragment extends x_2 {
    public static final int initialMode = 0;

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int defaultFlag = ConverterInputBinding.NO_ID;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        binding = (ConverterInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_finance_annuity, container, false, null);
        binding.setLifecycleOwner(this);
        if (viewModel == null)
            viewModel = (SettingsViewModel2) new c_2((d1_2) this).k(SettingsViewModel2.class);
        // The cast relies on this layout inflating to SimpleCalcBinding. Dirty bit 8 is set under
        // the binding's lock to flag the new view model.
        SimpleCalcBinding bindingImpl = (SimpleCalcBinding) binding;
        bindingImpl.viewModel = viewModel;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 8L;
        }
        bindingImpl.i();
        bindingImpl.t();
        return binding.mRoot;
    }

    public ConverterInputBinding binding;

    public SettingsViewModel2 viewModel;

    @Override
    public final void L(View view) {
        // Code 6 selects this screen's handler; the other finance screens pass 7, 8 and 9.
        binding.backIcon.setOnClickListener(new t_2(6, this));
        viewModel.darkMode.e(q(), new FinanceAnnuityEventObserver(this, 0));
        viewModel.units.e(q(), new FinanceAnnuityEventObserver(this, 1));
        my.t(2, UiUtils.buildParams(0, Services.getInstance()));
    }

    /**
     * Hides the keyboard for all three inputs first, then clears focus so no field keeps it.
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
