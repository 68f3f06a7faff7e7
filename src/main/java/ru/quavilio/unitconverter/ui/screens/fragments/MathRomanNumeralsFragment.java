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

import app.binding.RomanNumeralsBinding;
import databinding.RomanNumeralsBindingBase;

import ru.quavilio.universalunitconverter.calculator.R;

import u0.BindingMapper;
import u0.o_2;

import utils.UiUtils;

import app.ui.listeners.FragmentObserver;
import app.ui.listeners.PopBackStackClickListener;

import app.viewmodel.ChartViewModel;

/**
 * Screen bound to fragment_math_roman_numerals, with a ChartViewModel whose labels feed the view.
 */
public class MathRomanNumeralsFragment extends Fragment {

    public static final int DEFAULT_ID = 0;
    public RomanNumeralsBindingBase binding;
    public ChartViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int classInit = RomanNumeralsBindingBase.classInit;
        DataBinderMapperImpl mapper = BindingMapper.mapper;
        binding = (RomanNumeralsBindingBase) o_2.n(inflater, R.layout.fragment_math_roman_numerals, container, false, null);
        binding.w(this);
        if (viewModel == null) viewModel = (ChartViewModel) new c_2((d1_2) this).k(ChartViewModel.class);
        // Attach the view model to the generated binding and request a rebind
        RomanNumeralsBinding bindingImpl = (RomanNumeralsBinding) binding;
        bindingImpl.viewModel = viewModel;
        synchronized (bindingImpl) {
            // Only bit 4 is ORed in. Bits already pending on the binding stay set.
            bindingImpl.dirtyFlags |= 4L;
        }
        bindingImpl.i();
        bindingImpl.t();

        return binding.f;
    }

    @Override
    public final void C() {
        E = true;
        // Any later use of binding.button before onCreateView reassigns it throws
        // NullPointerException.
        binding = null;
    }

    @Override
    public final void L(View view) {
        binding.button.setOnClickListener(new PopBackStackClickListener(5, this));

        // This observer is bound to the fragment and built with 11; labels emit to it.
        viewModel.labels.e(q(), new FragmentObserver(11, this));

        my.t(2, UiUtils.postEvent(0, Services.getDefault()));
    }
}
