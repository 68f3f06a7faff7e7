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

import app.binding.PercentCalcBinding;
import app.binding.ThreeInputBinding;



import ru.quavilio.universalunitconverter.calculator.R;

import widgets.SeekBarBindingAdapters;

import app.ui.listeners.PresentValueObserver;

import app.viewmodel.FinancePresentValueViewModel;

/**
 * Attaches the present-value layout to an FinancePresentValueViewModel and observes its input and output values.
 */
public class FinancePresentValueFragment extends Fragment {

    public static final int INITIAL_INDEX = 0;
    public FinancePresentValueViewModel viewModel;
    public ThreeInputBinding binding;

    public FinancePresentValueFragment() {
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        // Static reads that load the binding classes before inflating
        binding = (ThreeInputBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_finance_present_value, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // Looked up only when null, so a second inflation on this instance keeps the same view
        // model.
        if (viewModel == null) {
            ViewModelProvider provider = new ViewModelProvider(this);
            viewModel = (FinancePresentValueViewModel) provider.get(FinancePresentValueViewModel.class);
        }

        // Attach the view model to the generated binding
        PercentCalcBinding bindingImpl = (PercentCalcBinding) binding;
        // Must be assigned before the dirty bit, which the rebind reads along with this field.
        // For this binding class the view-model bit is 8. It is raised inside the binding's own
        // lock.
        // Refreshes the bound expressions from the attached view model.
        bindingImpl.setViewModel(viewModel);

        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.icon.setOnClickListener(new BackIconClickListener(20, this));

        // Both values use the same observer class, distinguished by 0 and 1.
        viewModel.areaInput.observe(getViewLifecycleOwner(), new PresentValueObserver(this, 0));
        viewModel.areaOutput.observe(getViewLifecycleOwner(), new PresentValueObserver(this, 1));
        // Forward to the ads module
        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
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
