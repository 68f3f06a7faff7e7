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

import app.binding.PercentCalcBinding;
import app.binding.ThreeInputBinding;

import databinding.BindingBase;
import databinding.BindingMapper;

import helpers.UiUtils;

import ru.quavilio.universalunitconverter.calculator.R;

import widgets.SeekBarBindingAdapters;

import app.ui.listeners.PresentValueObserver;

import app.viewmodel.AreaViewModel2;

/**
 * Attaches the present-value layout to an AreaViewModel2 and observes its input and output values.
 */
public class FinancePresentValueFragment extends Fragment {

    public static final int INITIAL_INDEX = 0;
    public AreaViewModel2 viewModel;
    public ThreeInputBinding binding;

    public FinancePresentValueFragment() {
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        // Static reads that load the binding classes before inflating
        int staticId = ThreeInputBinding.STATIC_ID;
        DataBinderMapperImpl mapper = BindingMapper.mapper;
        binding = (ThreeInputBinding) BindingBase.inflate(inflater, R.layout.fragment_finance_present_value, container, false, null);
        binding.setLifecycleOwner(this);

        // Looked up only when null, so a second inflation on this instance keeps the same view
        // model.
        if (viewModel == null) {
            c_2 provider = new c_2((d1_2) this);
            viewModel = (AreaViewModel2) provider.k(AreaViewModel2.class);
        }

        // Attach the view model to the generated binding
        PercentCalcBinding bindingImpl = (PercentCalcBinding) binding;
        // Must be assigned before the dirty bit, which the rebind reads along with this field.
        bindingImpl.viewModel = viewModel;
        // For this binding class the view-model bit is 8. It is raised inside the binding's own
        // lock.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 8L;
        }
        bindingImpl.notifyChange();
        // Refreshes the bound expressions from the attached view model.
        bindingImpl.requestRebind();

        return binding.root;
    }

    @Override
    public final void L(View view) {
        binding.icon.setOnClickListener(new t_2(20, this));

        // Both values use the same observer class, distinguished by 0 and 1.
        viewModel.areaInput.e(q(), new PresentValueObserver(this, 0));
        viewModel.areaOutput.e(q(), new PresentValueObserver(this, 1));
        // Forward to the ads module
        my.t(2, UiUtils.create(0, Services.getInstance()));
    }

    public final void clearInputFocus() {
        // Covers the layout's three inputs. Any input added later must be added here too.
        SeekBarBindingAdapters.hideKeyboard(binding.inputOne);
        SeekBarBindingAdapters.hideKeyboard(binding.inputTwo);
        SeekBarBindingAdapters.hideKeyboard(binding.inputThree);

        binding.inputOne.clearFocus();
        binding.inputTwo.clearFocus();
        binding.inputThree.clearFocus();

    }
}
