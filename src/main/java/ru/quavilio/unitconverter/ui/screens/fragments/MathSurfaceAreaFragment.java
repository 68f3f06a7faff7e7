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

import app.binding.SolidGeometryBinding;
import app.binding.SpinnerBinding;

import ru.quavilio.universalunitconverter.calculator.R;

import u0.BindingMapper;
import u0.o_2;

import utils.UiUtils;

import app.ui.listeners.FragmentObserver;
import app.ui.listeners.MathSurfaceAreaEventObserver;
import app.ui.listeners.PopBackStackClickListener;

import app.viewmodel.MortgageViewModel;

/**
 * Screen bound to fragment_math_surface_area, with a MortgageViewModel and three observed inputs.
 */
public class MathSurfaceAreaFragment extends Fragment {

    public SpinnerBinding binding;
    public MortgageViewModel viewModel;

    public static final int DEFAULT_ID = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int classInit = SpinnerBinding.classInit;
        DataBinderMapperImpl mapper = BindingMapper.mapper;
        binding = (SpinnerBinding) o_2.n(inflater,
                R.layout.fragment_math_surface_area,
                container,
                false,
                null);

        binding.w(this);
        // The updates observer is added only when the model is first fetched, so one fragment
        // instance keeps exactly one.
        if (viewModel == null) {
            MortgageViewModel model = (MortgageViewModel) new c_2((d1_2) this).k(MortgageViewModel.class);
            viewModel = model;
            model.updates.f(new FragmentObserver(17, model));
        }
        // Attach the view model to the generated binding and request a rebind
        SolidGeometryBinding bindingImpl = (SolidGeometryBinding) binding;
        bindingImpl.viewModel = viewModel;
        synchronized (bindingImpl) {
            // Bit 0x80 is ORed in under the binding's lock; the perimeter screen uses the same
            // value for its binding class.
            bindingImpl.dirtyFlags |= 0x80L;
        }
        bindingImpl.i();
        bindingImpl.t();

        return binding.f;
    }

    @Override
    public final void C() {
        E = true;
        // The model stays in its field, so the next onCreateView reuses it with its single updates
        // observer.
        binding = null;
    }

    @Override
    public final void L(View view) {
        binding.imageView.setOnClickListener(new PopBackStackClickListener(7, this));

        // Indices 0, 1 and 2 pair with price, down and loanAmount.
        viewModel.price.e(q(), new MathSurfaceAreaEventObserver(this, 0));

        viewModel.down.e(q(), new MathSurfaceAreaEventObserver(this, 1));

        viewModel.loanAmount.e(q(), new MathSurfaceAreaEventObserver(this, 2));

        my.t(2, UiUtils.postEvent(0, Services.getDefault()));
    }
}
