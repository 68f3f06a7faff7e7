/*
 * Builds the tip calculator screen on a MassViewModel. onCreateView inflates the layout, hands the
 * view model to the binding and returns the root. onViewCreated wires the image click, observes
 * massInput and massOutput through FinanceTipEventObserver instances made with 0 and 1, then makes
 * the two postEvent calls.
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

import app.binding.CalcInputBinding;
import app.binding.TipCalculatorBinding;



import app.ui.listeners.FinanceTipEventObserver;

import app.viewmodel.MassViewModel;

import ru.quavilio.universalunitconverter.calculator.R;

public class FinanceTipCalculatorFragment extends Fragment {

    public CalcInputBinding binding;
    public MassViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (CalcInputBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_finance_tip_calculator, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Runs only while the field is null, so a view rebuilt for the same fragment instance
        // keeps the same view model and its values.
        if (viewModel == null) viewModel = new ViewModelProvider(this).get(MassViewModel.class);
        TipCalculatorBinding bindingImpl = (TipCalculatorBinding) binding;
        bindingImpl.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.image.setOnClickListener(new BackIconClickListener(25, this));

        viewModel.massInput.observe(getViewLifecycleOwner(), new FinanceTipEventObserver(this, 0));
        viewModel.massOutput.observe(getViewLifecycleOwner(), new FinanceTipEventObserver(this, 1));

        // Evaluated inside out: the call with 0 runs before the call with 2.
        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
    }
}
