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

import app.binding.CompoundInterestBinding3;
import app.binding.SettingsFormBinding;

import databinding.BindingBase;
import databinding.BindingMapper;

import helpers.UiUtils;

import ru.quavilio.universalunitconverter.calculator.R;

import widgets.SeekBarBindingAdapters;

import app.ui.listeners.FinanceFixedDepositObserver;

import app.viewmodel.SpeedViewModel;

/**
 * Connects the fixed-deposit layout to a SpeedViewModel and observes its speed and time values.
 */
public class FinanceFixedDepositFragment extends Fragment {

    public static final int INITIAL_INDEX = 0;
    public SpeedViewModel viewModel;
    public SettingsFormBinding binding;

    public FinanceFixedDepositFragment() {
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        // Static reads that load the binding classes before inflating
        int staticId = SettingsFormBinding.STATIC_ID;
        DataBinderMapperImpl mapper = BindingMapper.mapper;
        binding = (SettingsFormBinding) BindingBase.inflate(inflater, R.layout.fragment_finance_fixed_deposit, container, false, null);
        binding.setLifecycleOwner(this);

        // Lookup happens once per instance, and later inflations reuse the held view model.
        if (viewModel == null) {
            c_2 provider = new c_2((d1_2) this);
            viewModel = (SpeedViewModel) provider.k(SpeedViewModel.class);
        }

        // Attach the view model to the generated binding
        CompoundInterestBinding3 bindingImpl = (CompoundInterestBinding3) binding;
        // Assigned ahead of the flag so that the rebind picks up this instance.
        bindingImpl.viewModel = viewModel;
        // 0x10 is this binding's view-model bit. Other finance bindings use 8 or 0x200, so the
        // value is tied to this class.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x10L;
        }
        bindingImpl.notifyChange();
        // Triggers re-evaluation of the layout expressions against the new view model.
        bindingImpl.requestRebind();

        return binding.root;
    }

    @Override
    public final void L(View view) {
        binding.iconView.setOnClickListener(new t_2(15, this));

        // Both registrations use the same observer class, and the second argument marks which
        // value each one watches.
        viewModel.speed.e(q(), new FinanceFixedDepositObserver(this, 0));
        viewModel.time.e(q(), new FinanceFixedDepositObserver(this, 1));
        // Forward to the ads module
        my.t(2, UiUtils.create(0, Services.getInstance()));
    }

    // Clear input focus by hiding keyboard and clearing focus from the input fields.
    public final void clearInputFocus() {
        // All four inputs of this layout are covered. Missing one would leave it focused with the
        // keyboard open.
        SeekBarBindingAdapters.hideKeyboard(binding.nameInput);
        SeekBarBindingAdapters.hideKeyboard(binding.rateInput);
        SeekBarBindingAdapters.hideKeyboard(binding.taxInput);
        SeekBarBindingAdapters.hideKeyboard(binding.feeInput);

        binding.nameInput.clearFocus();
        binding.rateInput.clearFocus();
        binding.taxInput.clearFocus();
        binding.feeInput.clearFocus();

    }
}
