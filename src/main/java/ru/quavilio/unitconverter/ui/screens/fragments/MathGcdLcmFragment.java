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

import app.binding.ButtonItemBinding;
import app.binding.GcdLcmBindingImpl;

import u0.o_2;

import util.UiUtils;

import app.ui.listeners.FragmentObserver;

import app.viewmodel.GcdViewModel;

import ru.quavilio.universalunitconverter.calculator.R;

/**
 * GCD/LCM screen backed by a GcdViewModel. Only numerator is observed.
 */
public class MathGcdLcmFragment extends Fragment {

    public ButtonItemBinding binding;
    public GcdViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ButtonItemBinding) o_2.n(inflater, R.layout.fragment_math_gcd_lcm, container, false, null);
        binding.w(this);
        // A view model already held is reused, so a rebuilt view shows the same state.
        if (viewModel == null) viewModel = (GcdViewModel) new c_2((d1_2) this).k(GcdViewModel.class);
        // The cast requires binding to be a GcdLcmBindingImpl. Any other type throws
        // ClassCastException.
        GcdLcmBindingImpl bindingImpl = (GcdLcmBindingImpl) binding;
        bindingImpl.mViewModel = viewModel;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 8L;
        }
        binding.i();
        binding.t();
        return binding.f;
    }

    @Override
    public final void L(View view) {
        binding.icon.setOnClickListener(new t_2(28, this));

        // FragmentObserver takes its number before the fragment. No other screen here passes 6.
        viewModel.numerator.e(getViewLifecycleOwner(), new FragmentObserver(6, this));

        my.t(2, UiUtils.build(0, Services.get()));
    }
}
