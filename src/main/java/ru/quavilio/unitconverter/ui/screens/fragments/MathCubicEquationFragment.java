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

import app.binding.CubicSolverBinding;
import app.binding.SeekBarBinding;

import u0.o_2;

import util.UiUtils;

import app.ui.listeners.FragmentObserver;

import app.viewmodel.ConversionViewModel;

import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Cubic-equation screen backed by a ConversionViewModel. Only selectedIndex is observed.
 */
public class MathCubicEquationFragment extends Fragment {

    public SeekBarBinding binding;
    public ConversionViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = (SeekBarBinding) o_2.n(inflater, R.layout.fragment_math_cubic_equation, container, false, null);
        binding.w(this);
        // A view model already held is reused, so a rebuilt view shows the same state.
        if (viewModel == null) viewModel = (ConversionViewModel) new c_2((d1_2) this).k(ConversionViewModel.class);
        // The cast requires binding to be a CubicSolverBinding. Any other type throws
        // ClassCastException.
        CubicSolverBinding bindingImpl = (CubicSolverBinding) binding;
        bindingImpl.mViewModel = viewModel;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 0x200L;
        }
        binding.i();
        binding.t();
        return binding.f;
    }

    @Override
    public final void L(View view) {

        binding.icon.setOnClickListener(new t_2(26, this));

        // FragmentObserver takes its number before the fragment, the reverse of the per-screen
        // observers. No other screen here passes 4.
        viewModel.selectedIndex.e(getViewLifecycleOwner(), new FragmentObserver(4, this));

        my.t(2, UiUtils.build(0, Services.get()));
    }
}
