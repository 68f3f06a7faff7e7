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

import app.binding.FragmentFinanceFixedDepositBinding;
import app.binding.SettingsFormBinding;



import ru.quavilio.universalunitconverter.calculator.R;

import widgets.SeekBarBindingAdapters;

import app.ui.listeners.FinanceFixedDepositObserver;

import app.viewmodel.SpeedViewModel;

/**
 * Connects the fixed-deposit layout to a SpeedViewModel and observes its speed and time values.
 */
public class FinanceFixedDepositFragment extends Fragment {

    public static final int INITIAL_INDEX = 0;
    public SpeedViewModel viewModel;
    public SettingsFormBinding binding;

    public FinanceFixedDepositFragment() {
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        // Static reads that load the binding classes before inflating
        binding = (SettingsFormBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_finance_fixed_deposit, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // Lookup happens once per instance, and later inflations reuse the held view model.
        if (viewModel == null) {
            ViewModelProvider provider = new ViewModelProvider(this);
            viewModel = (SpeedViewModel) provider.get(SpeedViewModel.class);
        }

        // Attach the view model to the generated binding
        FragmentFinanceFixedDepositBinding bindingImpl = (FragmentFinanceFixedDepositBinding) binding;
        // Assigned ahead of the flag so that the rebind picks up this instance.
        // 0x10 is this binding's view-model bit. Other finance bindings use 8 or 0x200, so the
        // value is tied to this class.
        // Triggers re-evaluation of the layout expressions against the new view model.
        bindingImpl.setViewModel(viewModel);

        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.iconView.setOnClickListener(new BackIconClickListener(15, this));

        // Both registrations use the same observer class, and the second argument marks which
        // value each one watches.
        viewModel.speed.observe(getViewLifecycleOwner(), new FinanceFixedDepositObserver(this, 0));
        viewModel.time.observe(getViewLifecycleOwner(), new FinanceFixedDepositObserver(this, 1));
        // Forward to the ads module
        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
    }

    // Clear input focus by hiding keyboard and clearing focus from the input fields.
    public final void clearInputFocus() {
        // All four inputs of this layout are covered. Missing one would leave it focused with the
        // keyboard open.
        SeekBarBindingAdapters.hideKeyboard(binding.nameInput);
        SeekBarBindingAdapters.hideKeyboard(binding.rateInput);
        SeekBarBindingAdapters.hideKeyboard(binding.taxInput);
        SeekBarBindingAdapters.hideKeyboard(binding.feeInput);

        binding.nameInput.clearFocus();
        binding.rateInput.clearFocus();
        binding.taxInput.clearFocus();
        binding.feeInput.clearFocus();

    }
}
