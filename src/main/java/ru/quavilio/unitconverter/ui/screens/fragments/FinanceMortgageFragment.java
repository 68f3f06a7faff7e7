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

import app.binding.FragmentFinanceMortgageBinding;
import app.binding.InputRowBinding;



import ru.quavilio.universalunitconverter.calculator.R;

import widgets.SeekBarBindingAdapters;

import app.ui.listeners.MortgageObserver;

import app.viewmodel.FinanceMortgageViewModel;

/**
 * Fragment representing the Mortgage Calculator feature.
 */
public class FinanceMortgageFragment extends Fragment {

    public static final int INITIAL_INDEX = 0;
    public FinanceMortgageViewModel viewModel;
    public InputRowBinding binding;

    public FinanceMortgageFragment() {
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Static reads that load the binding classes before inflating
        binding = (InputRowBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_finance_mortgage, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The view model is obtained only once per instance and kept for later inflations.
        if (viewModel == null) {
            ViewModelProvider provider = new ViewModelProvider(this);
            viewModel = (FinanceMortgageViewModel) provider.get(FinanceMortgageViewModel.class);
        }
        // Attach the view model to the generated binding
        FragmentFinanceMortgageBinding bindingImpl = (FragmentFinanceMortgageBinding) binding;
        // Set before raising the dirty bit, since the rebind below reads this field.
        // The view-model bit for this binding class is 8, and it is changed under the binding's
        // own lock.
        // Schedules the bound expressions to refresh from the new view model.
        bindingImpl.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.icon.setOnClickListener(new BackIconClickListener(18, this));

        // One observer class watches both values, with 0 and 1 telling the registrations apart.
        viewModel.dataSource.observe(getViewLifecycleOwner(), new MortgageObserver(this, 0));
        viewModel.filter.observe(getViewLifecycleOwner(), new MortgageObserver(this, 1));
        // Forward to the ads module
        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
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
