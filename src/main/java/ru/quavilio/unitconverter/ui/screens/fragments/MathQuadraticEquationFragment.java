package ru.quavilio.unitconverter.ui.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.c_2;
import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.d1_2;

import com.google.android.gms.internal.ads.my;

import events.Services;

import app.binding.QuadraticBinding;
import app.binding.VolumeControlBinding;

import ru.quavilio.universalunitconverter.calculator.R;

import u0.BindingMapper;
import u0.o_2;

import utils.UiUtils;

import app.ui.listeners.FragmentObserver;
import app.ui.listeners.PopBackStackClickListener;

import app.viewmodel.GridViewModel;

/**
 * Screen bound to fragment_math_quadratic_equation, with a GridViewModel whose rows feed the view.
 */
public class MathQuadraticEquationFragment extends Fragment {

    public static final int DEFAULT_ID = 0;
    public VolumeControlBinding binding;
    public GridViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int classInit = VolumeControlBinding.classInit;
        DataBinderMapperImpl mapper = BindingMapper.mapper;
        binding = (VolumeControlBinding) o_2.n(inflater, R.layout.fragment_math_quadratic_equation, container, false, null);
        binding.w(this);
        // The model is reused when only the view is recreated. Unlike the perimeter screen, no
        // updates observer is registered here.
        if (viewModel == null) viewModel = (GridViewModel) new c_2((d1_2) this).k(GridViewModel.class);
        // Attach the view model to the generated binding and request a rebind
        QuadraticBinding bindingImpl = (QuadraticBinding) binding;
        bindingImpl.viewModel = viewModel;
        // Same rebind sequence as the other screens: set the bit under the lock, then call i() and
        // t() in that order.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x100L;
        }
        bindingImpl.i();
        bindingImpl.t();

        return binding.f;
    }

    @Override
    public final void L(View view) {
        binding.iconView.setOnClickListener(new PopBackStackClickListener(2, this));

        viewModel.rows.e(q(), new FragmentObserver(9, this));

        // This runs after the back listener and the rows observer are attached.
        my.t(2, UiUtils.postEvent(0, Services.getDefault()));
    }
}
