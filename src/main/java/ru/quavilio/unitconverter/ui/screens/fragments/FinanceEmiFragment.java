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

import app.binding.LoanCalculatorBinding;
import app.binding.ThreeFieldBinding;



import ru.quavilio.universalunitconverter.calculator.R;

import widgets.SeekBarBindingAdapters;

import app.ui.listeners.FinanceEmiObserver;

import app.viewmodel.VolumeViewModel;

/**
 * Fragment for handling the finance EMI (Equated Monthly Installment) feature.
 */
public class FinanceEmiFragment extends Fragment {

    public static final int INITIAL_INDEX = 0;
    public VolumeViewModel viewModel;
    public ThreeFieldBinding binding;

    public FinanceEmiFragment() {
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
        binding = (ThreeFieldBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_finance_emi, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Skipped when a view model is already set, so its values persist across view recreation.
        if (viewModel == null) {
            ViewModelProvider provider = new ViewModelProvider(this);
            viewModel = (VolumeViewModel) provider.get(VolumeViewModel.class);
        }
        // Attach the view model to the generated binding
        LoanCalculatorBinding bindingImpl = (LoanCalculatorBinding) binding;
        // Must come before the dirty bit and rebind, which read this field.
        // 8 is the view-model bit for this binding class. The flag is updated inside the binding's
        // own lock.
        // Asks the binding to recompute its expressions with the attached view model.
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
        binding.clearIcon.setOnClickListener(new BackIconClickListener(14, this));

        // Radius and height share one observer class, and its 0 or 1 argument distinguishes them.
        viewModel.radius.observe(getViewLifecycleOwner(), new FinanceEmiObserver(this, 0));
        viewModel.height.observe(getViewLifecycleOwner(), new FinanceEmiObserver(this, 1));
        // Forward to the ads module
        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
    }
    public final void clearInputFocus() {
        // Three inputs in this layout. A newly added field also needs both a keyboard-hide and a
        // clearFocus call here.
        SeekBarBindingAdapters.hideKeyboard(binding.secondInput);
        SeekBarBindingAdapters.hideKeyboard(binding.firstInput);
        SeekBarBindingAdapters.hideKeyboard(binding.thirdInput);

        binding.secondInput.clearFocus();
        binding.firstInput.clearFocus();
        binding.thirdInput.clearFocus();

    }
}
