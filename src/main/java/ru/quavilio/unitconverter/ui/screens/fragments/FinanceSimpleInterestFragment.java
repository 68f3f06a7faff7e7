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

import app.binding.FormBinding2;
import app.binding.FragmentFinanceSimpleInterestBinding;

import u0.o_2;

import util.UiUtils;

import adapters.SeekBarBindingAdapters;

import app.ui.listeners.SimpleInterestObserver;

import app.viewmodel.SpeedViewModel2;

import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Simple-interest screen backed by a SpeedViewModel2.
 */
public class FinanceSimpleInterestFragment extends Fragment {

    public FormBinding2 binding;
    public SpeedViewModel2 viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FormBinding2) o_2.n(inflater, R.layout.fragment_finance_simple_interest, container, false, null);
        binding.w(this);
        // A view model already held is reused, so a rebuilt view shows the same state.
        if (viewModel == null) viewModel = (SpeedViewModel2) new c_2((d1_2) this).k(SpeedViewModel2.class);
        // The cast requires binding to be a FragmentFinanceSimpleInterestBinding. Any other type
        // throws ClassCastException.
        FragmentFinanceSimpleInterestBinding bindingImpl = (FragmentFinanceSimpleInterestBinding) binding;
        bindingImpl.mViewModel = viewModel;
        // ORing keeps bits already set, and the lock is the binding object itself.
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 8L;
        }
        binding.i();
        binding.t();
        return binding.f;
    }

    @Override
    public final void L(View view) {
        binding.clearImage.setOnClickListener(new t_2(22, this));

        viewModel.speedInput.e(getViewLifecycleOwner(), new SimpleInterestObserver(this, 0));
        viewModel.speedOutput.e(getViewLifecycleOwner(), new SimpleInterestObserver(this, 1));

        my.t(2, UiUtils.build(0, Services.get()));
    }

    /**
     * Any of the three inputs may hold focus, so each gets both steps. A new input belongs in both
     * groups.
     */
    public final void clearInputFocus() {
        SeekBarBindingAdapters.hideKeyboard(binding.firstInput);
        SeekBarBindingAdapters.hideKeyboard(binding.secondInput);
        SeekBarBindingAdapters.hideKeyboard(binding.thirdInput);

        binding.firstInput.clearFocus();
        binding.secondInput.clearFocus();
        binding.thirdInput.clearFocus();
    }
}
