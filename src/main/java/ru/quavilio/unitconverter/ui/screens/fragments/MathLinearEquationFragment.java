/*
 * Builds the linear equation screen. onCreateView inflates the layout, gets a fragment-scoped
 * PlotViewModel unless one is already set, and binds it through the SolverFragmentBinding form of
 * the binding. onViewCreated then wires the icon click, registers a FragmentObserver made with 7
 * and makes the two postEvent calls. Both binding and viewModel must be assigned before
 * onViewCreated runs.
 */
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

import app.binding.InterestFormBinding;
import app.binding.SolverFragmentBinding;



import app.ui.listeners.FragmentObserver;

import app.viewmodel.PlotViewModel;

import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Linear-equation screen backed by a PlotViewModel. Only errorEvent is observed.
 */
public class MathLinearEquationFragment extends Fragment {

    public InterestFormBinding binding;
    public PlotViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToParent leaves adding the root to the container to the fragment
        // manager.
        binding = (InterestFormBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_math_linear_equation, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        if (viewModel == null) viewModel = new ViewModelProvider(this).get(PlotViewModel.class);
        SolverFragmentBinding bindingImpl = (SolverFragmentBinding) binding;
        bindingImpl.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.iconView.setOnClickListener(new BackIconClickListener(29, this));

        // Registered on the view's lifecycle owner, so after the view is destroyed the observer no
        // longer receives values.
        viewModel.errorEvent.observe(getViewLifecycleOwner(), new FragmentObserver(7, this));

        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
    }
}
