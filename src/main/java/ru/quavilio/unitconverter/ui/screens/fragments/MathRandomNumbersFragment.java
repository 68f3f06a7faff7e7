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

import app.binding.RandomNumbersBinding;
import app.binding.SeekAmountBinding;

import ru.quavilio.universalunitconverter.calculator.R;

import u0.BindingMapper;
import u0.o_2;

import utils.UiUtils;

import app.ui.listeners.FragmentObserver;
import app.ui.listeners.MathRandomNumbersEventObserver;
import app.ui.listeners.PopBackStackClickListener;

import app.viewmodel.PreferencesViewModel2;

/**
 * Screen bound to fragment_math_random_values. The view model is cached in a field, and its
 * updates observer is added after the rebind.
 */
public class MathRandomNumbersFragment extends Fragment {

    public static final int DEFAULT_ID = 0;
    public SeekAmountBinding binding;
    public PreferencesViewModel2 viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int classInit = SeekAmountBinding.classInit;
        DataBinderMapperImpl mapper = BindingMapper.mapper;
        binding = (SeekAmountBinding) o_2.n(inflater, R.layout.fragment_math_random_values, container, false, null);
        binding.w(this);
        // The model comes from the fragment itself as owner, so it survives when only the view is
        // recreated.
        if (viewModel == null) viewModel = (PreferencesViewModel2) new c_2((d1_2) this).k(PreferencesViewModel2.class);
        // Attach the view model to the generated binding and request a rebind
        RandomNumbersBinding bindingImpl = (RandomNumbersBinding) binding;
        bindingImpl.viewModel = viewModel;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x10L;
        }
        bindingImpl.i();
        bindingImpl.t();
        PreferencesViewModel2 model = viewModel;
        model.updates.f(new FragmentObserver(16, model));
        return binding.f;
    }

    @Override
    public final void L(View view) {
        // The back control on this screen is binding.image rather than an icon view.
        binding.image.setOnClickListener(new PopBackStackClickListener(3, this));

        // Index 0 pairs with precision and index 1 with decimalPlaces.
        viewModel.precision.e(q(), new MathRandomNumbersEventObserver(this, 0));

        viewModel.decimalPlaces.e(q(), new MathRandomNumbersEventObserver(this, 1));

        my.t(2, UiUtils.postEvent(0, Services.getDefault()));
    }


}
