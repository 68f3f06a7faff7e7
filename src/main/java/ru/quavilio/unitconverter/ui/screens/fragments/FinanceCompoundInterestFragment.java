/*
 * Hosts a calculator screen with interest, amount and term inputs bound to a fragment-scoped
 * HistoryViewModel. onCreateView inflates the layout, creates the view model once and sets it on
 * the binding. onViewCreated attaches the back button listener, observes entries and selected with
 * CompoundInterestObserver codes 0 and 1, and passes the default EventBus through codes 0 then 2.
 * onDestroyView drops the binding, and clearInputFocus hides the keyboard and clears focus on the
 * three inputs.
 */
package ru.quavilio.unitconverter.ui.screens.fragments;

import widgets.SeekBarBindingAdapters;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.BackIconClickListener;

import org.greenrobot.eventbus.EventBus;

import ru.quavilio.universalunitconverter.calculator.R;

import app.binding.ToolbarInputsBinding;
import app.binding.InterestFormBindingImpl;

import androidx.databinding.DataBindingUtil;

import utils.UiUtils;


import app.ui.listeners.CompoundInterestObserver;

import app.viewmodel.HistoryViewModel;

public class FinanceCompoundInterestFragment extends Fragment {
    public static final int initialMode = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int defaultFlag = ToolbarInputsBinding.emptyIncludeIndex;
        binding = (ToolbarInputsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_finance_compound_interest, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The view model is kept on the fragment, so the values in it survive a view being
        // recreated.
        if (viewModel == null)
            viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        // setViewModel is reached through this cast to InterestFormBindingImpl. It throws if
        // fragment_finance_compound_interest inflates to another class.
        InterestFormBindingImpl bindingImpl = (InterestFormBindingImpl) binding;
        bindingImpl.setViewModel(viewModel);
        return binding.getRoot();
    }

    public ToolbarInputsBinding binding;
    public HistoryViewModel viewModel;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the binding; onViewCreated and clearInputFocus must not run after this until
        // onCreateView inflates a new one.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Code 9 picks this screen's back action inside BackIconClickListener.
        binding.imageButton.setOnClickListener(new BackIconClickListener(9, this));
        // The observers use the view lifecycle owner, so they stop when onDestroyView runs and are
        // registered again on the next view.
        viewModel.entries.observe(getViewLifecycleOwner(), new CompoundInterestObserver(this, 0));
        viewModel.selected.observe(getViewLifecycleOwner(), new CompoundInterestObserver(this, 1));
        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
    }

    /**
     * The keyboard is hidden for interest, amount and term in that order before focus is cleared
     * from each.
     */
    public final void clearInputFocus() {
        SeekBarBindingAdapters.hideKeyboard(binding.interestInput);
        SeekBarBindingAdapters.hideKeyboard(binding.amountInput);
        SeekBarBindingAdapters.hideKeyboard(binding.termInput);

        binding.interestInput.clearFocus();
        binding.amountInput.clearFocus();
        binding.termInput.clearFocus();
    }
}
