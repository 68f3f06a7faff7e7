package ru.quavilio.unitconverter.ui.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.c_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.d1_2;

import com.google.android.gms.internal.ads.my;
import com.google.android.material.datepicker.t_2;

import core.Services;

import app.binding.FragmentSettingsBindingBase;
import app.binding.TaxCalculatorBinding;

import u0.o_2;

import util.UiUtils;

import app.ui.listeners.TaxServiceObserver;

import app.viewmodel.PressureViewModel;

import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Tax-service screen backed by a PressureViewModel. Unlike the other finance screens, it has no
 * clearInputFocus.
 */
public class FinanceTaxServiceFragment extends Fragment {

    public FragmentSettingsBindingBase binding;
    public PressureViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentSettingsBindingBase) o_2.n(inflater, R.layout.fragment_finance_tax_service, container, false, null);
        binding.w(this);
        // A view model already held is reused, so a rebuilt view shows the same state.
        if (viewModel == null) viewModel = (PressureViewModel) new c_2((d1_2) this).k(PressureViewModel.class);
        // The cast requires binding to be a TaxCalculatorBinding. Any other type throws
        // ClassCastException.
        TaxCalculatorBinding bindingImpl = (TaxCalculatorBinding) binding;
        bindingImpl.mViewModel = viewModel;
        // ORing keeps bits already set, and the lock is the binding object itself.
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 8L;
        }
        binding.i();
        binding.t();
        return binding.f;
    }

    @Override
    public final void L(View view) {
        binding.ivBack.setOnClickListener(new t_2(24, this));

        // Only the 0 and 1 arguments tell the input handler and the output handler apart.
        viewModel.pressureInput.e(getViewLifecycleOwner(), new TaxServiceObserver(this, 0));
        viewModel.pressureOutput.e(getViewLifecycleOwner(), new TaxServiceObserver(this, 1));

        my.t(2, UiUtils.build(0, Services.get()));
    }
}
