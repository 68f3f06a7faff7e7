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

import app.binding.CalculatorBinding4;
import app.binding.ConverterInputBinding3;

import u0.o_2;

import util.UiUtils;

import app.ui.listeners.FragmentObserver;

import app.viewmodel.FractionViewModel;

import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Decimal screen backed by a FractionViewModel. Only input is observed.
 */
public class MathDecimalFragment extends Fragment {

    public ConverterInputBinding3 binding;
    public FractionViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ConverterInputBinding3) o_2.n(inflater, R.layout.fragment_math_decimal, container, false, null);
        binding.w(this);
        // A view model already held is reused, so a rebuilt view shows the same state.
        if (viewModel == null) viewModel = (FractionViewModel) new c_2((d1_2) this).k(FractionViewModel.class);
        // The cast requires binding to be a CalculatorBinding4. Any other type throws
        // ClassCastException.
        CalculatorBinding4 bindingImpl = (CalculatorBinding4) binding;
        bindingImpl.mViewModel = viewModel;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 4L;
        }
        binding.i();
        binding.t();
        return binding.f;
    }

    @Override
    public final void L(View view) {
        binding.icon.setOnClickListener(new t_2(27, this));

        // FragmentObserver takes its number before the fragment. No other screen here passes 5.
        viewModel.input.e(getViewLifecycleOwner(), new FragmentObserver(5, this));

        my.t(2, UiUtils.build(0, Services.get()));
    }
}
