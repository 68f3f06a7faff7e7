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
import com.google.android.material.datepicker.t_2;

import core.Services;

import app.binding.PercentCalcBinding2;
import app.binding.SolverInputBinding;

import databinding.BindingBase;
import databinding.BindingMapper;

import helpers.UiUtils;

import ru.quavilio.universalunitconverter.calculator.R;

import widgets.SeekBarBindingAdapters;

import app.ui.listeners.FinanceFutureValueObserver;

import app.viewmodel.ChartViewModel2;

/**
 * Ties the future-value layout to a ChartViewModel2 and observes its chart data and labels.
 */
public class FinanceFutureValueFragment extends Fragment {

    public static final int INITIAL_INDEX = 0;
    public ChartViewModel2 viewModel;
    public SolverInputBinding binding;

    public FinanceFutureValueFragment() {
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Static reads that load the binding classes before inflating
        int staticId = SolverInputBinding.STATIC_ID;
        DataBinderMapperImpl mapper = BindingMapper.mapper;
        binding = (SolverInputBinding) BindingBase.inflate(inflater, R.layout.fragment_finance_future_value, container, false, null);
        binding.setLifecycleOwner(this);
        // Only the first onCreateView on an instance creates the view model, and later ones reuse
        // it.
        if (viewModel == null) {
            c_2 provider = new c_2((d1_2) this);
            viewModel = (ChartViewModel2) provider.k(ChartViewModel2.class);
        }
        // Attach the view model to the generated binding
        PercentCalcBinding2 bindingImpl = (PercentCalcBinding2) binding;
        // The field is written before the dirty bit so the rebind uses it.
        bindingImpl.viewModel = viewModel;
        // 8 is the view-model flag of this binding class. It is set while holding the binding's
        // lock.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 8L;
        }
        bindingImpl.notifyChange();
        // Causes the bound expressions to be evaluated again with the new view model.
        bindingImpl.requestRebind();
        return binding.root;
    }

    @Override
    public final void L(View view) {
        binding.iconView.setOnClickListener(new t_2(16, this));

        // Chart data and labels share one observer class, told apart by 0 and 1.
        viewModel.chartData.e(q(), new FinanceFutureValueObserver(this, 0));
        viewModel.chartLabels.e(q(), new FinanceFutureValueObserver(this, 1));
        // Forward to the ads module
        my.t(2, UiUtils.create(0, Services.getInstance()));
    }
    public final void clearInputFocus() {
        // Covers the three inputs of this layout, hiding the keyboard before clearing focus.
        SeekBarBindingAdapters.hideKeyboard(binding.secondInput);
        SeekBarBindingAdapters.hideKeyboard(binding.firstInput);
        SeekBarBindingAdapters.hideKeyboard(binding.thirdInput);

        binding.secondInput.clearFocus();
        binding.firstInput.clearFocus();
        binding.thirdInput.clearFocus();

    }
}
