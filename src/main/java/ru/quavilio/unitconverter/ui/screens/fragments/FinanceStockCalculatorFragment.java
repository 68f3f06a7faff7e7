/*
 * Builds the stock calculator screen on a WeightViewModel. onCreateView inflates the layout and
 * gives the view model to the binding. onViewCreated wires the image click, observes weightInput
 * and weightOutput, and makes the two postEvent calls. clearInputFocus covers six text fields.
 */
package ru.quavilio.unitconverter.ui.screens.fragments;

import widgets.SeekBarBindingAdapters;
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

import app.binding.EditFieldsBindingBase;
import app.binding.ProfitCalcBinding;




import app.ui.listeners.StockCalculatorObserver;

import app.viewmodel.WeightViewModel;

import ru.quavilio.universalunitconverter.calculator.R;

public class FinanceStockCalculatorFragment extends Fragment {

    public EditFieldsBindingBase binding;
    public WeightViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast to EditFieldsBindingBase and the later cast to ProfitCalcBinding must both hold
        // for the inflated layout. Otherwise a ClassCastException is thrown before any view is
        // returned.
        binding = (EditFieldsBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_finance_stock_calculator, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        if (viewModel == null) viewModel = new ViewModelProvider(this).get(WeightViewModel.class);
        ProfitCalcBinding bindingImpl = (ProfitCalcBinding) binding;
        bindingImpl.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.imageView.setOnClickListener(new BackIconClickListener(23, this));

        viewModel.weightInput.observe(getViewLifecycleOwner(), new StockCalculatorObserver(this, 0));
        viewModel.weightOutput.observe(getViewLifecycleOwner(), new StockCalculatorObserver(this, 1));

        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
    }

    /**
     * Each field gets hideKeyboard first, and all are then cleared of focus. This list has to be
     * kept in step with the layout's input fields, since a field left out here is not touched.
     */
    public final void clearInputFocus() {
        SeekBarBindingAdapters.hideKeyboard(binding.firstInput);
        SeekBarBindingAdapters.hideKeyboard(binding.secondInput);
        SeekBarBindingAdapters.hideKeyboard(binding.thirdInput);
        SeekBarBindingAdapters.hideKeyboard(binding.sixthInput);
        SeekBarBindingAdapters.hideKeyboard(binding.fourthInput);
        SeekBarBindingAdapters.hideKeyboard(binding.fifthInput);

        binding.firstInput.clearFocus();
        binding.secondInput.clearFocus();
        binding.thirdInput.clearFocus();
        binding.sixthInput.clearFocus();
        binding.fourthInput.clearFocus();
        binding.fifthInput.clearFocus();
    }
}
