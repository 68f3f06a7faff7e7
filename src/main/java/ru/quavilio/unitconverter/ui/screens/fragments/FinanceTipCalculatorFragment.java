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

import app.binding.CalcInputBinding;
import app.binding.TipCalculatorBinding;

import u0.o_2;

import util.UiUtils;

import app.ui.listeners.FinanceTipEventObserver;

import app.viewmodel.MassViewModel;

import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Tip-calculator screen backed by a MassViewModel, with no clearInputFocus.
 */
public class FinanceTipCalculatorFragment extends Fragment {

    public CalcInputBinding binding;
    public MassViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (CalcInputBinding) o_2.n(inflater, R.layout.fragment_finance_tip_calculator, container, false, null);
        binding.w(this);
        // A view model already held is reused, so a rebuilt view shows the same state.
        if (viewModel == null) viewModel = (MassViewModel) new c_2((d1_2) this).k(MassViewModel.class);
        // The cast requires binding to be a TipCalculatorBinding. Any other type throws
        // ClassCastException.
        TipCalculatorBinding bindingImpl = (TipCalculatorBinding) binding;
        bindingImpl.mViewModel = viewModel;
        // ORing keeps bits already set, and the lock is the binding object itself.
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 0x20L;
        }
        binding.i();
        binding.t();
        return binding.f;
    }

    @Override
    public final void L(View view) {
        binding.image.setOnClickListener(new t_2(25, this));

        // Only the 0 and 1 arguments tell the input handler and the output handler apart.
        viewModel.massInput.e(getViewLifecycleOwner(), new FinanceTipEventObserver(this, 0));
        viewModel.massOutput.e(getViewLifecycleOwner(), new FinanceTipEventObserver(this, 1));

        my.t(2, UiUtils.build(0, Services.get()));
    }
}
