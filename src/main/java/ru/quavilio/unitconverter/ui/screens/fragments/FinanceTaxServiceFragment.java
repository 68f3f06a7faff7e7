/*
 * Builds the tax service screen on a PressureViewModel. onCreateView inflates the layout, binds
 * the view model and returns the root. onViewCreated wires the back icon and observes
 * pressureInput and pressureOutput with two TaxServiceObserver instances. Unlike the finance
 * screens above it, it has no clearInputFocus.
 */
package ru.quavilio.unitconverter.ui.screens.fragments;

import utils.UiUtils;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.BackIconClickListener;

import org.greenrobot.eventbus.EventBus;

import app.binding.FragmentSettingsBindingBase;
import app.binding.TaxCalculatorBinding;



import app.ui.listeners.TaxServiceObserver;

import app.viewmodel.PressureViewModel;

import ru.quavilio.universalunitconverter.calculator.R;

public class FinanceTaxServiceFragment extends Fragment {

    public FragmentSettingsBindingBase binding;
    public PressureViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentSettingsBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_finance_tax_service, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        if (viewModel == null) viewModel = new ViewModelProvider(this).get(PressureViewModel.class);
        // setViewModel is called on TaxCalculatorBinding rather than on the declared
        // FragmentSettingsBindingBase, hence the downcast.
        TaxCalculatorBinding bindingImpl = (TaxCalculatorBinding) binding;
        bindingImpl.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.ivBack.setOnClickListener(new BackIconClickListener(24, this));

        // Observing with getViewLifecycleOwner rather than this avoids stacking a second observer
        // each time the view is recreated while the fragment stays alive.
        viewModel.pressureInput.observe(getViewLifecycleOwner(), new TaxServiceObserver(this, 0));
        viewModel.pressureOutput.observe(getViewLifecycleOwner(), new TaxServiceObserver(this, 1));

        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
    }
}
