/*
 * Inflates fragment_math_roman_numerals, binds it to a ChartViewModel and, in onViewCreated, adds
 * the back-icon listener and an observer on labels before two chained UiUtils.postEvent calls. The
 * model survives in its field across views. The binding is created in onCreateView and cleared in
 * onDestroyView, so its lifetime matches that of a single view.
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

import app.binding.RomanNumeralsBinding;
import app.binding.FragmentMathRomanNumeralsBindingBase;

import ru.quavilio.universalunitconverter.calculator.R;


import utils.UiUtils;

import app.ui.listeners.FragmentObserver;
import app.ui.listeners.PopBackStackClickListener;

import app.viewmodel.ChartViewModel;

public class MathRomanNumeralsFragment extends Fragment {

    public static final int DEFAULT_ID = 0;
    public FragmentMathRomanNumeralsBindingBase binding;
    public ChartViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentMathRomanNumeralsBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_math_roman_numerals, container, false);
        // The view lifecycle as owner keeps layout expressions from updating the views after
        // onDestroyView.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        if (viewModel == null) viewModel = new ViewModelProvider(this).get(ChartViewModel.class);
        // Attach the view model to the generated binding and request a rebind
        RomanNumeralsBinding bindingImpl = (RomanNumeralsBinding) binding;
        bindingImpl.setViewModel(viewModel);

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Any later use of binding.icon before onCreateView reassigns it throws
        // NullPointerException.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.icon.setOnClickListener(new PopBackStackClickListener(5, this));

        // Registered per view; the view lifecycle removes this observer when the view is
        // destroyed.
        viewModel.labels.observe(getViewLifecycleOwner(), new FragmentObserver(11, this));

        // Runs postEvent with 0 first, then with 2 on its result.
        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
    }
}
