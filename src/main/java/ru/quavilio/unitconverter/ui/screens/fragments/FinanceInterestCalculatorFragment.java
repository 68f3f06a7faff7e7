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

import app.binding.MultiInputBinding;
import app.binding.FragmentFinanceInterestCalculatorBinding;



import ru.quavilio.universalunitconverter.calculator.R;

import app.ui.listeners.FragmentObserver;

import app.viewmodel.ExchangeRateViewModel;

/**
 * The FinanceInterestCalculatorFragment class represents a fragment for calculating interest.
 */
public class FinanceInterestCalculatorFragment extends Fragment {

    // Define initial index and member variables
    public static final int INITIAL_INDEX = 0;
    /**
     * Created in onCreateView only when null, so it persists for the life of this fragment
     * instance.
     */
    public ExchangeRateViewModel viewModel;
    public MultiInputBinding binding;

    // Constructor
    public FinanceInterestCalculatorFragment() {
    }

    /**
     * Called to inflate the view and set up data binding.
     *
     * @param inflater           The layout inflater.
     * @param container          The container for the fragment.
     * @param savedInstanceState The saved instance state.
     * @return The root view.
     */
    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Static reads that load the binding classes before inflating
        binding = (MultiInputBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_finance_interest_calculator, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // A view model already held is reused when the view is inflated again.
        if (viewModel == null) {
            ViewModelProvider provider = new ViewModelProvider(this);
            viewModel = (ExchangeRateViewModel) provider.get(ExchangeRateViewModel.class);
        }
        // Attach the view model to the generated binding
        FragmentFinanceInterestCalculatorBinding bindingImpl = (FragmentFinanceInterestCalculatorBinding) binding;
        // Assigned before the flag so that the scheduled rebind reads this view model.
        // 0x200 is this binding class's view-model bit. It differs from the sibling fragments
        // because each binding numbers its own fields.
        // Makes the layout expressions run again with the attached view model.
        bindingImpl.setViewModel(viewModel);
        return binding.getRoot();
    }

    /**
     * Called when the view is created.
     *
     * @param view The view.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Set click listener for imageButton
        binding.imageButton.setOnClickListener(new BackIconClickListener(17, this));

        // Observe changes in unitFrom
        viewModel.unitFrom.observe(getViewLifecycleOwner(), new FragmentObserver(3, this));

        // Forward to the ads module
        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));

    }
}
