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

import app.binding.InterestFormBinding;
import app.binding.SolverFragmentBinding;

import u0.o_2;

import util.UiUtils;

import app.ui.listeners.FragmentObserver;

import app.viewmodel.PlotViewModel;

import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Linear-equation screen backed by a PlotViewModel. Only label is observed.
 */
public class MathLinearEquationFragment extends Fragment {

    public InterestFormBinding binding;
    public PlotViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (InterestFormBinding) o_2.n(inflater, R.layout.fragment_math_linear_equation, container, false, null);
        binding.w(this);
        // A view model already held is reused, so a rebuilt view shows the same state.
        if (viewModel == null) viewModel = (PlotViewModel) new c_2((d1_2) this).k(PlotViewModel.class);
        // The cast requires binding to be a SolverFragmentBinding. Any other type throws
        // ClassCastException.
        SolverFragmentBinding bindingImpl = (SolverFragmentBinding) binding;
        bindingImpl.mViewModel = viewModel;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 0x100L;
        }
        binding.i();
        binding.t();
        return binding.f;
    }

    @Override
    public final void L(View view) {
        binding.iconView.setOnClickListener(new t_2(29, this));

        // FragmentObserver takes its number before the fragment. No other screen here passes 7.
        viewModel.label.e(getViewLifecycleOwner(), new FragmentObserver(7, this));

        my.t(2, UiUtils.build(0, Services.get()));
    }
}
