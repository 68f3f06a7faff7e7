/*
 * Inflates fragment_math_perimeter, binds it to a ValuesViewModel and observes the model's live
 * values. onCreateView stores the binding and model, and onViewCreated reads both, so it depends
 * on running after it. onViewCreated adds the back-icon listener, observes inputA, inputB and
 * resultA, and ends with two chained UiUtils.postEvent calls. The total observer follows the
 * fragment lifecycle. The three input observers follow the view lifecycle, so they are dropped
 * with each view and added again with the next.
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

import app.binding.SpinnerFormBindingBase;
import app.binding.ShapeCalculatorBinding;

import ru.quavilio.universalunitconverter.calculator.R;


import utils.UiUtils;

import app.ui.listeners.FragmentObserver;
import app.ui.listeners.MathPerimeterEventObserver;
import app.ui.listeners.PopBackStackClickListener;

import app.viewmodel.ValuesViewModel;

public class MathPerimeterFragment extends Fragment {

    public static final int DEFAULT_ID = 0;
    public SpinnerFormBindingBase binding;
    public ValuesViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SpinnerFormBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_math_perimeter, container, false);
        // With the view lifecycle as owner, LiveData used in layout expressions updates the views
        // only while this view exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The model is fetched, and given its total observer, only once per fragment instance.
        // Recreating the view therefore adds no second observer.
        if (viewModel == null) {
            ValuesViewModel model = new ViewModelProvider(this).get(ValuesViewModel.class);
            viewModel = model;
            // Owned by the fragment rather than the view, so this observer keeps receiving total
            // while the view is destroyed and rebuilt.
            model.total.observe(this, new FragmentObserver(15, model));
        }
        // Attach the view model to the generated binding and request a rebind
        ShapeCalculatorBinding bindingImpl = (ShapeCalculatorBinding) binding;
        bindingImpl.setViewModel(viewModel);

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.iconView.setOnClickListener(new PopBackStackClickListener(1, this));

        viewModel.inputA.observe(getViewLifecycleOwner(), new MathPerimeterEventObserver(this, 0));

        viewModel.inputB.observe(getViewLifecycleOwner(), new MathPerimeterEventObserver(this, 1));

        viewModel.resultA.observe(getViewLifecycleOwner(), new MathPerimeterEventObserver(this, 2));

        // The inner call with 0 runs first, and its result is the argument to the call with 2.
        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
    }

}
