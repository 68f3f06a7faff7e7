package ru.quavilio.unitconverter.ui.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.c_2;
import androidx.fragment.app.x_2;
import androidx.lifecycle.d1_2;

import com.google.android.gms.internal.ads.my;

import app.events.Services;

import app.binding.IconBinding;
import app.binding.StepperBinding;

import u0.o_2;

import app.util.UiUtils;

import app.ui.listeners.PopBackStackClickListener;

import app.viewmodel.CounterViewModel3;

import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Counter tool, bound to CounterViewModel3.
 */
public class ToolsCountFragment extends x_2 {

    public static final int DEFAULT_MODE = 0;
    public CounterViewModel3 viewModel;
    public IconBinding binding;

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = o_2.n(inflater, R.layout.fragment_tools_count, container, false, null);

        binding.w(this);

        // The view model is fetched only on the first call and reused afterwards.
        if (viewModel == null) {
            viewModel = new c_2((d1_2) this).k(CounterViewModel3.class);
        }

        StepperBinding stepperBinding = (StepperBinding) binding;
        stepperBinding.viewModel = viewModel;
        synchronized (stepperBinding) {
            // Bit 2 marks the new view model before i() and t() run.
            stepperBinding.dirtyFlags |= 2L;
        }
        stepperBinding.i();
        stepperBinding.t();
        return binding.f;
    }

    @Override
    public final void L(View view) {
        binding.icon.setOnClickListener(new PopBackStackClickListener(14, this));

        my.t(2, UiUtils.resolve(0, Services.getDefault()));
    }
}
