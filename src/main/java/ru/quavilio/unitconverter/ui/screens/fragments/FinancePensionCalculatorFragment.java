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

import app.binding.CalcFormulaBindingImpl;
import app.binding.InputFieldsBaseBinding;



import ru.quavilio.universalunitconverter.calculator.R;

import widgets.SeekBarBindingAdapters;

import app.ui.listeners.PensionObserver;

import app.viewmodel.FinancePensionCalculatorViewModel;

/**
 * Links the pension layout to a FinancePensionCalculatorViewModel and observes its two inputs.
 */
public class FinancePensionCalculatorFragment extends Fragment {

    public static final int INITIAL_INDEX = 0;
    public FinancePensionCalculatorViewModel viewModel;
    public InputFieldsBaseBinding binding;

    public FinancePensionCalculatorFragment() {
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        // Static reads that load the binding classes before inflating
        binding = (InputFieldsBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_finance_pension_calculator, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // Only a missing view model is looked up, so a recreated view keeps the earlier state.
        if (viewModel == null) {
            ViewModelProvider provider = new ViewModelProvider(this);
            viewModel = (FinancePensionCalculatorViewModel) provider.get(FinancePensionCalculatorViewModel.class);
        }

        // Attach the view model to the generated binding
        CalcFormulaBindingImpl bindingImpl = (CalcFormulaBindingImpl) binding;
        // The field is written first so that the flag and rebind apply to it.
        // 0x10 marks this binding's view model. The bit is set while holding the binding's lock.
        // Re-runs the layout expressions against the view model now attached.
        bindingImpl.setViewModel(viewModel);

        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.iconView.setOnClickListener(new BackIconClickListener(19, this));

        // inputA and inputB share an observer class, and the second argument selects which one
        // each registration handles.
        viewModel.inputA.observe(getViewLifecycleOwner(), new PensionObserver(this, 0));
        viewModel.inputB.observe(getViewLifecycleOwner(), new PensionObserver(this, 1));
        // Forward to the ads module
        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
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
