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

import app.binding.FragmentFinanceFutureValueBinding;
import app.binding.SolverInputBinding;



import ru.quavilio.universalunitconverter.calculator.R;

import widgets.SeekBarBindingAdapters;

import app.ui.listeners.FinanceFutureValueObserver;

import app.viewmodel.FinanceFutureValueViewModel;

/**
 * Ties the future-value layout to a FinanceFutureValueViewModel and observes its chart data and labels.
 */
public class FinanceFutureValueFragment extends Fragment {

    public static final int INITIAL_INDEX = 0;
    public FinanceFutureValueViewModel viewModel;
    public SolverInputBinding binding;

    public FinanceFutureValueFragment() {
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Static reads that load the binding classes before inflating
        binding = (SolverInputBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_finance_future_value, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Only the first onCreateView on an instance creates the view model, and later ones reuse
        // it.
        if (viewModel == null) {
            ViewModelProvider provider = new ViewModelProvider(this);
            viewModel = (FinanceFutureValueViewModel) provider.get(FinanceFutureValueViewModel.class);
        }
        // Attach the view model to the generated binding
        FragmentFinanceFutureValueBinding bindingImpl = (FragmentFinanceFutureValueBinding) binding;
        // The field is written before the dirty bit so the rebind uses it.
        // 8 is the view-model flag of this binding class. It is set while holding the binding's
        // lock.
        // Causes the bound expressions to be evaluated again with the new view model.
        bindingImpl.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.iconView.setOnClickListener(new BackIconClickListener(16, this));

        // Chart data and labels share one observer class, told apart by 0 and 1.
        viewModel.chartData.observe(getViewLifecycleOwner(), new FinanceFutureValueObserver(this, 0));
        viewModel.chartLabels.observe(getViewLifecycleOwner(), new FinanceFutureValueObserver(this, 1));
        // Forward to the ads module
        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
    }
    public final void clearInputFocus() {
        // Covers the three inputs of this layout, hiding the keyboard before clearing focus.
        SeekBarBindingAdapters.hideKeyboard(binding.secondInput);
        SeekBarBindingAdapters.hideKeyboard(binding.firstInput);
        SeekBarBindingAdapters.hideKeyboard(binding.thirdInput);

        binding.secondInput.clearFocus();
        binding.firstInput.clearFocus();
        binding.thirdInput.clearFocus();

    }
}
