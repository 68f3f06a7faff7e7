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

import app.binding.AnnualIncomeBinding;
import app.binding.CalculatorBindingBase;

import u0.o_2;

import util.UiUtils;

import adapters.SeekBarBindingAdapters;

import app.ui.listeners.ReturnOnInvestmentObserver;

import app.viewmodel.VolumeViewModel2;

import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Return-on-investment screen backed by a VolumeViewModel2.
 */
public class FinanceReturnOnInvestmentFragment extends Fragment {

    public CalculatorBindingBase binding;
    public VolumeViewModel2 viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (CalculatorBindingBase) o_2.n(inflater, R.layout.fragment_finance_return_on_investment, container, false, null);
        binding.w(this);
        // A view model already held is reused, so a rebuilt view shows the same state.
        if (viewModel == null) viewModel = (VolumeViewModel2) new c_2((d1_2) this).k(VolumeViewModel2.class);
        AnnualIncomeBinding bindingImpl = (AnnualIncomeBinding) binding;
        bindingImpl.mViewModel = viewModel;
        // ORing keeps any bits already set, and locking on the binding itself keeps this from
        // interleaving with other code that locks the same object.
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 0x10L;
        }
        binding.i();
        binding.t();
        return binding.f;
    }

    @Override
    public final void L(View view) {
        binding.ivCopy.setOnClickListener(new t_2(21, this));

        // Only the 0 and 1 arguments tell the input handler and the output handler apart.
        viewModel.volumeInput.e(getViewLifecycleOwner(), new ReturnOnInvestmentObserver(this, 0));
        viewModel.volumeOutput.e(getViewLifecycleOwner(), new ReturnOnInvestmentObserver(this, 1));

        my.t(2, UiUtils.build(0, Services.get()));
    }

    /**
     * Any of the four fields may hold focus, so each is handled. A field added to the layout
     * belongs in both groups.
     */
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
