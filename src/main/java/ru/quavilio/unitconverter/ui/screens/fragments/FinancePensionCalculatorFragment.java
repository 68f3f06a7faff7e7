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

import app.binding.CalcFormulaBindingImpl;
import app.binding.InputFieldsBaseBinding;

import databinding.BindingBase;
import databinding.BindingMapper;

import helpers.UiUtils;

import ru.quavilio.universalunitconverter.calculator.R;

import widgets.SeekBarBindingAdapters;

import app.ui.listeners.PensionObserver;

import app.viewmodel.CalculatorViewModel2;

/**
 * Links the pension layout to a CalculatorViewModel2 and observes its two inputs.
 */
public class FinancePensionCalculatorFragment extends Fragment {

    public static final int INITIAL_INDEX = 0;
    public CalculatorViewModel2 viewModel;
    public InputFieldsBaseBinding binding;

    public FinancePensionCalculatorFragment() {
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        // Static reads that load the binding classes before inflating
        int staticId = InputFieldsBaseBinding.STATIC_ID;
        DataBinderMapperImpl mapper = BindingMapper.mapper;
        binding = (InputFieldsBaseBinding) BindingBase.inflate(inflater, R.layout.fragment_finance_pension_calculator, container, false, null);
        binding.setLifecycleOwner(this);

        // Only a missing view model is looked up, so a recreated view keeps the earlier state.
        if (viewModel == null) {
            c_2 provider = new c_2((d1_2) this);
            viewModel = (CalculatorViewModel2) provider.k(CalculatorViewModel2.class);
        }

        // Attach the view model to the generated binding
        CalcFormulaBindingImpl bindingImpl = (CalcFormulaBindingImpl) binding;
        // The field is written first so that the flag and rebind apply to it.
        bindingImpl.viewModel = viewModel;
        // 0x10 marks this binding's view model. The bit is set while holding the binding's lock.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x10L;
        }
        bindingImpl.notifyChange();
        // Re-runs the layout expressions against the view model now attached.
        bindingImpl.requestRebind();

        return binding.root;
    }

    @Override
    public final void L(View view) {
        binding.iconView.setOnClickListener(new t_2(19, this));

        // inputA and inputB share an observer class, and the second argument selects which one
        // each registration handles.
        viewModel.inputA.e(q(), new PensionObserver(this, 0));
        viewModel.inputB.e(q(), new PensionObserver(this, 1));
        // Forward to the ads module
        my.t(2, UiUtils.create(0, Services.getInstance()));
    }

    // Clear input focus by hiding keyboard and clearing focus from the input fields.
    public final void clearInputFocus() {
        // This layout has four inputs, and all of them must be listed so none keeps focus.
        SeekBarBindingAdapters.hideKeyboard(binding.firstInput);
        SeekBarBindingAdapters.hideKeyboard(binding.secondInput);
        SeekBarBindingAdapters.hideKeyboard(binding.thirdInput);
        SeekBarBindingAdapters.hideKeyboard(binding.fourthInput);

        binding.firstInput.clearFocus();
        binding.secondInput.clearFocus();
        binding.thirdInput.clearFocus();
        binding.fourthInput.clearFocus();

    }
}
