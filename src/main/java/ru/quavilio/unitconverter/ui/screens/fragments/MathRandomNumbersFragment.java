/*
 * Inflates fragment_math_random_values, binds it to a MathRandomNumbersViewModel and observes
 * three of its live values. prefix is observed during onCreateView, while precision and
 * decimalPlaces are observed in onViewCreated, all with the view lifecycle as owner. onViewCreated
 * also sets the back-image listener and ends with two chained UiUtils.postEvent calls.
 */
package ru.quavilio.unitconverter.ui.screens.fragments;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;


import org.greenrobot.eventbus.EventBus;

import app.binding.RandomNumbersBinding;
import app.binding.SeekAmountBinding;

import ru.quavilio.universalunitconverter.calculator.R;


import utils.UiUtils;

import app.ui.listeners.FragmentObserver;
import app.ui.listeners.MathRandomNumbersEventObserver;
import app.ui.listeners.PopBackStackClickListener;

import app.viewmodel.MathRandomNumbersViewModel;

/**
 * Screen bound to fragment_math_random_values. The view model is cached in a field, and its
 * prefix observer is added after the rebind.
 */
public class MathRandomNumbersFragment extends Fragment {

    public static final int DEFAULT_ID = 0;
    public SeekAmountBinding binding;
    public MathRandomNumbersViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SeekAmountBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_math_random_values, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        if (viewModel == null) viewModel = new ViewModelProvider(this).get(MathRandomNumbersViewModel.class);
        // Attach the view model to the generated binding and request a rebind
        RandomNumbersBinding bindingImpl = (RandomNumbersBinding) binding;
        bindingImpl.setViewModel(viewModel);
        MathRandomNumbersViewModel model = viewModel;
        // Registered with the view lifecycle, this observer goes away with each view, so placing
        // it in onCreateView adds exactly one per view even though the model itself is reused.
        model.prefix.observe(getViewLifecycleOwner(), new FragmentObserver(16, model));
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.image.setOnClickListener(new PopBackStackClickListener(3, this));

        viewModel.precision.observe(getViewLifecycleOwner(), new MathRandomNumbersEventObserver(this, 0));

        viewModel.decimalPlaces.observe(getViewLifecycleOwner(), new MathRandomNumbersEventObserver(this, 1));

        // postEvent with 0 runs before postEvent with 2, since its result is the outer call's
        // argument.
        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
    }


}
