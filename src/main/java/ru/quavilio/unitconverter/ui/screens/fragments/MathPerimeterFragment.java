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

import app.binding.SpinnerFormBindingBase;
import app.binding.ShapeCalculatorBinding;

import ru.quavilio.universalunitconverter.calculator.R;

import u0.BindingMapper;
import u0.o_2;

import utils.UiUtils;

import app.ui.listeners.FragmentObserver;
import app.ui.listeners.MathPerimeterEventObserver;
import app.ui.listeners.PopBackStackClickListener;

import app.viewmodel.ValuesViewModel;

/**
 * Screen bound to fragment_math_perimeter. The ValuesViewModel is kept across view recreation,
 * while the binding is rebuilt each time.
 */
public class MathPerimeterFragment extends Fragment {

    public static final int DEFAULT_ID = 0;
    public SpinnerFormBindingBase binding;
    public ValuesViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int classInit = SpinnerFormBindingBase.classInit;
        DataBinderMapperImpl mapper = BindingMapper.mapper;
        binding = (SpinnerFormBindingBase) o_2.n(inflater, R.layout.fragment_math_perimeter, container, false, null);
        binding.w(this);
        // The model is fetched, and given its updates observer, only once per fragment instance.
        // Recreating the view therefore adds no second observer.
        if (viewModel == null) {
            ValuesViewModel model = (ValuesViewModel) new c_2((d1_2) this).k(ValuesViewModel.class);
            viewModel = model;
            model.updates.f(new FragmentObserver(15, model));
        }
        // Attach the view model to the generated binding and request a rebind
        ShapeCalculatorBinding bindingImpl = (ShapeCalculatorBinding) binding;
        bindingImpl.viewModel = viewModel;
        // The flag is ORed in under the binding's lock, so bits already pending stay set.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x80L;
        }
        bindingImpl.i();
        bindingImpl.t();

        return binding.f;
    }

    @Override
    public final void C() {
        E = true;
        // After this, binding is null until onCreateView assigns it again.
        binding = null;
    }

    @Override
    public final void L(View view) {
        binding.iconView.setOnClickListener(new PopBackStackClickListener(1, this));

        // Observer indices 0, 1 and 2 pair with inputA, inputB and resultA, in that order.
        viewModel.inputA.e(q(), new MathPerimeterEventObserver(this, 0));

        viewModel.inputB.e(q(), new MathPerimeterEventObserver(this, 1));

        viewModel.resultA.e(q(), new MathPerimeterEventObserver(this, 2));

        my.t(2, UiUtils.postEvent(0, Services.getDefault()));
    }

}
