package ru.quavilio.unitconverter.ui.screens.fragments;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;


import org.greenrobot.eventbus.EventBus;

import app.binding.SolidGeometryBinding;
import app.binding.SpinnerBinding;

import ru.quavilio.universalunitconverter.calculator.R;


import utils.UiUtils;

import app.ui.listeners.FragmentObserver;
import app.ui.listeners.MathSurfaceAreaEventObserver;
import app.ui.listeners.PopBackStackClickListener;

import app.viewmodel.MortgageViewModel;

/**
 * Screen bound to fragment_math_surface_area, with a MortgageViewModel and three observed inputs.
 */
public class MathSurfaceAreaFragment extends Fragment {

    public SpinnerBinding binding;
    public MortgageViewModel viewModel;

    public static final int DEFAULT_ID = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SpinnerBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_math_surface_area,
                container,
                false);

        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The interest observer is added only when the model is first fetched, so one fragment
        // instance keeps exactly one.
        if (viewModel == null) {
            MortgageViewModel model = new ViewModelProvider(this).get(MortgageViewModel.class);
            viewModel = model;
            model.interest.observe(this, new FragmentObserver(17, model));
        }
        // Attach the view model to the generated binding and request a rebind
        SolidGeometryBinding bindingImpl = (SolidGeometryBinding) binding;
        bindingImpl.setViewModel(viewModel);

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The model stays in its field, so the next onCreateView reuses it with its single interest
        // observer.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.imageView.setOnClickListener(new PopBackStackClickListener(7, this));

        // Indices 0, 1 and 2 pair with price, down and loanAmount.
        viewModel.price.observe(getViewLifecycleOwner(), new MathSurfaceAreaEventObserver(this, 0));

        viewModel.down.observe(getViewLifecycleOwner(), new MathSurfaceAreaEventObserver(this, 1));

        viewModel.loanAmount.observe(getViewLifecycleOwner(), new MathSurfaceAreaEventObserver(this, 2));

        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
    }
}
