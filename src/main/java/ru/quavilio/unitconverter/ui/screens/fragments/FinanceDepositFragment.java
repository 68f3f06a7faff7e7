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

import app.binding.CompoundInterestBinding;
import app.binding.FuelBindingBase;



import ru.quavilio.universalunitconverter.calculator.R;

import widgets.SeekBarBindingAdapters;

import app.ui.listeners.DepositObserver;

import app.viewmodel.FuelViewModel;

/**
 * Fragment for handling the finance deposit feature.
 */
public class FinanceDepositFragment extends Fragment {

    public static final int INITIAL_INDEX = 0;
    public FuelViewModel viewModel;
    public FuelBindingBase binding;

    public FinanceDepositFragment() {
    }

    /**
     * Called when the fragment is created. Initializes the view and sets up data binding.
     */
    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Static reads that load the binding classes before inflating
        binding = (FuelBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_finance_deposit, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Created only when missing, so the same view model survives a second onCreateView on this
        // instance.
        if (viewModel == null) {
            ViewModelProvider provider = new ViewModelProvider(this);
            viewModel = (FuelViewModel) provider.get(FuelViewModel.class);
        }
        // Attach the view model to the generated binding
        CompoundInterestBinding bindingImpl = (CompoundInterestBinding) binding;
        // Assigned first so that the flag and rebind below apply to this view model.
        // 8 is this binding class's view-model bit. Copying the value from a sibling fragment with
        // a different binding would mark the wrong field.
        // Without this call the layout keeps its old values until some other change triggers a
        // rebind.
        bindingImpl.setViewModel(viewModel);
        return binding.getRoot();
    }

    /**
     * Called when the view is created. Sets up the views and observers.
     *
     * @param view The created view.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.iconView.setOnClickListener(new BackIconClickListener(12, this));
        // The same observer class is used for consumption and distance, with 0 and 1 selecting
        // which one it handles.
        viewModel.consumption.observe(getViewLifecycleOwner(), new DepositObserver(this, 0));
        viewModel.distance.observe(getViewLifecycleOwner(), new DepositObserver(this, 1));
        // Forward to the ads module
        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
    }

    /**
     * Clear input focus by hiding keyboard and clearing focus from the input fields.
     */
    public final void clearInputFocus() {
        // The list must match the inputs in this layout, three here.
        SeekBarBindingAdapters.hideKeyboard(binding.distanceInput);
        SeekBarBindingAdapters.hideKeyboard(binding.consumptionInput);
        SeekBarBindingAdapters.hideKeyboard(binding.fuelInput);

        binding.distanceInput.clearFocus();
        binding.consumptionInput.clearFocus();
        binding.fuelInput.clearFocus();

    }

}
