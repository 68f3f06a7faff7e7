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

import app.binding.ConverterFormBinding2;
import app.binding.InputRowBinding;

import databinding.BindingBase;
import databinding.BindingMapper;

import helpers.UiUtils;

import ru.quavilio.universalunitconverter.calculator.R;

import widgets.SeekBarBindingAdapters;

import app.ui.listeners.MortgageObserver;

import app.viewmodel.HistoryViewModel2;

/**
 * Fragment representing the Mortgage Calculator feature.
 */
public class FinanceMortgageFragment extends Fragment {

    public static final int INITIAL_INDEX = 0;
    public HistoryViewModel2 viewModel;
    public InputRowBinding binding;

    public FinanceMortgageFragment() {
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Static reads that load the binding classes before inflating
        int staticId = InputRowBinding.STATIC_ID;
        DataBinderMapperImpl mapper = BindingMapper.mapper;
        binding = (InputRowBinding) BindingBase.inflate(inflater, R.layout.fragment_finance_mortgage, container, false, null);
        binding.setLifecycleOwner(this);
        // The view model is obtained only once per instance and kept for later inflations.
        if (viewModel == null) {
            c_2 provider = new c_2((d1_2) this);
            viewModel = (HistoryViewModel2) provider.k(HistoryViewModel2.class);
        }
        // Attach the view model to the generated binding
        ConverterFormBinding2 bindingImpl = (ConverterFormBinding2) binding;
        // Set before raising the dirty bit, since the rebind below reads this field.
        bindingImpl.viewModel = viewModel;
        // The view-model bit for this binding class is 8, and it is changed under the binding's
        // own lock.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 8L;
        }
        bindingImpl.notifyChange();
        // Schedules the bound expressions to refresh from the new view model.
        bindingImpl.requestRebind();
        return binding.root;
    }

    @Override
    public final void L(View view) {
        binding.calculateButton.setOnClickListener(new t_2(18, this));

        // One observer class watches both values, with 0 and 1 telling the registrations apart.
        viewModel.dataSource.e(q(), new MortgageObserver(this, 0));
        viewModel.filter.e(q(), new MortgageObserver(this, 1));
        // Forward to the ads module
        my.t(2, UiUtils.create(0, Services.getInstance()));
    }
    public final void clearInputFocus() {
        // The three inputs of this layout. Each needs its keyboard hidden and its focus cleared.
        SeekBarBindingAdapters.hideKeyboard(binding.secondInput);
        SeekBarBindingAdapters.hideKeyboard(binding.firstInput);
        SeekBarBindingAdapters.hideKeyboard(binding.thirdInput);

        binding.secondInput.clearFocus();
        binding.firstInput.clearFocus();
        binding.thirdInput.clearFocus();

    }
}
