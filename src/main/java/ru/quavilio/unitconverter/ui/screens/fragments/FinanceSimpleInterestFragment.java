/*
 * Builds the simple-interest screen. onCreateView inflates the layout, binds a fragment-scoped
 * FinanceSimpleInterestViewModel and returns the root. onViewCreated then wires the clear image
 * and observes speedInput and speedOutput. clearInputFocus hides the keyboard for the three input
 * fields before clearing their focus.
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

import app.binding.FragmentFinanceSimpleInterestBindingBase;
import app.binding.FragmentFinanceSimpleInterestBinding;




import app.ui.listeners.SimpleInterestObserver;

import app.viewmodel.FinanceSimpleInterestViewModel;

import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Simple-interest screen backed by a FinanceSimpleInterestViewModel.
 */
public class FinanceSimpleInterestFragment extends Fragment {

    public FragmentFinanceSimpleInterestBindingBase binding;
    public FinanceSimpleInterestViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentFinanceSimpleInterestBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_finance_simple_interest, container, false);
        // Binding expressions that read LiveData only update once a lifecycle owner is set. The
        // view's owner stops those updates when this view is destroyed, even if the fragment lives
        // on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        if (viewModel == null) viewModel = new ViewModelProvider(this).get(FinanceSimpleInterestViewModel.class);
        FragmentFinanceSimpleInterestBinding bindingImpl = (FragmentFinanceSimpleInterestBinding) binding;
        bindingImpl.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.clearImage.setOnClickListener(new BackIconClickListener(22, this));

        // Both observers share one class and are told apart by the second argument, 0 for the
        // input stream and 1 for the output stream. They are registered against the view
        // lifecycle, so they are removed when the view goes away.
        viewModel.speedInput.observe(getViewLifecycleOwner(), new SimpleInterestObserver(this, 0));
        viewModel.speedOutput.observe(getViewLifecycleOwner(), new SimpleInterestObserver(this, 1));

        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
    }

    public final void clearInputFocus() {
        SeekBarBindingAdapters.hideKeyboard(binding.firstInput);
        SeekBarBindingAdapters.hideKeyboard(binding.secondInput);
        SeekBarBindingAdapters.hideKeyboard(binding.thirdInput);

        binding.firstInput.clearFocus();
        binding.secondInput.clearFocus();
        binding.thirdInput.clearFocus();
    }
}
