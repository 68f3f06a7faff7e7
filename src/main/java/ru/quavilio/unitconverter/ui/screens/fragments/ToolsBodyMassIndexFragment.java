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

import app.binding.ActionBindingBase;
import app.binding.BmiFragmentBinding;

import u0.o_2;

import app.util.UiUtils;

import app.ui.listeners.BodyMassIndexObserver;
import app.ui.listeners.PopBackStackClickListener;

import app.viewmodel.BmiViewModel;

import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Body mass index tool. Weight and height are each watched by a BodyMassIndexObserver, which is
 * told apart by tag 0 or 1.
 */
public class ToolsBodyMassIndexFragment extends x_2 {

    public static final int DEFAULT_MODE = 0;
    public BmiViewModel viewModel;
    public ActionBindingBase binding;

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = o_2.n(inflater, R.layout.fragment_tools_body_mass_index, container, false, null);

        binding.w(this);

        // The view model is fetched only on the first call and then kept, so a recreated view
        // binds to the same instance.
        if (viewModel == null) {
            viewModel = new c_2((d1_2) this).k(BmiViewModel.class);
        }

        BmiFragmentBinding bmiBinding = (BmiFragmentBinding) binding;
        bmiBinding.viewModel = viewModel;
        // Dirty flags are changed under the binding's own lock. Bit 0x10 marks the new view model
        // before i() and t() run.
        synchronized (bmiBinding) {
            bmiBinding.dirtyFlags |= 0x10L;
        }
        bmiBinding.i();
        bmiBinding.t();
        return binding.f;
    }

    @Override
    public final void L(View view) {
        binding.iconView.setOnClickListener(new PopBackStackClickListener(10, this));

        my.t(2, UiUtils.resolve(0, Services.getDefault()));

        viewModel.weight.e(q(), new BodyMassIndexObserver(this, 0));

        viewModel.height.e(q(), new BodyMassIndexObserver(this, 1));
    }
}
