/*
 * Shows the fragment_math_quadratic_equation layout bound to a GridViewModel. onCreateView
 * inflates the binding, reuses or fetches the model and hands it to the binding. onViewCreated
 * then adds the back-icon listener, observes rows with the view lifecycle and ends with two
 * chained UiUtils.postEvent calls.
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

import app.binding.QuadraticBinding;
import app.binding.VolumeControlBinding;

import ru.quavilio.universalunitconverter.calculator.R;


import utils.UiUtils;

import app.ui.listeners.FragmentObserver;
import app.ui.listeners.PopBackStackClickListener;

import app.viewmodel.GridViewModel;

public class MathQuadraticEquationFragment extends Fragment {

    public static final int DEFAULT_ID = 0;
    public VolumeControlBinding binding;
    public GridViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (VolumeControlBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_math_quadratic_equation, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // ViewModelProvider returns the same instance from this fragment's store on each lookup,
        // so the field only skips the lookup after the first view.
        if (viewModel == null) viewModel = new ViewModelProvider(this).get(GridViewModel.class);
        // Attach the view model to the generated binding and request a rebind
        QuadraticBinding bindingImpl = (QuadraticBinding) binding;
        bindingImpl.setViewModel(viewModel);

        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.iconView.setOnClickListener(new PopBackStackClickListener(2, this));

        // Tied to the view lifecycle, so this observer is removed when the view is destroyed and
        // added afresh with the next one.
        viewModel.rows.observe(getViewLifecycleOwner(), new FragmentObserver(9, this));

        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
    }
}
