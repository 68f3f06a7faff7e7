/*
 * Inflates fragment_math_volume, binds it to a CalorieViewModel and, in onViewCreated, wires a
 * back-image listener, observers on age and weight, and a spinner filled from the figures string
 * array. It follows the same order as MathSquareFragment, with ShapeSelectedListener given 1
 * instead of 0. onCreateView stores the binding and model, and onViewCreated depends on both.
 * onDestroyView clears the binding, while the model stays cached in its field.
 */
package ru.quavilio.unitconverter.ui.screens.fragments;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;


import org.greenrobot.eventbus.EventBus;

import app.binding.AbstractFormBinding;
import app.binding.FigureCalculatorBindingImpl;

import ru.quavilio.universalunitconverter.calculator.R;


import utils.UiUtils;

import app.ui.listeners.MathVolumeEventObserver;
import app.ui.listeners.PopBackStackClickListener;
import app.ui.listeners.ShapeSelectedListener;

import app.viewmodel.CalorieViewModel;

public class MathVolumeFragment extends Fragment {

    public AbstractFormBinding binding;
    public CalorieViewModel viewModel;

    public static final int DEFAULT_ID = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        binding = (AbstractFormBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_math_volume,
                container,
                false);

        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The model is fetched once per fragment instance and later views reuse it, so age and
        // weight keep their values across view rebuilds.
        if (viewModel == null) viewModel = new ViewModelProvider(this).get(CalorieViewModel.class);
        // Attach the view model to the generated binding and request a rebind
        FigureCalculatorBindingImpl bindingImpl = (FigureCalculatorBindingImpl) binding;
        bindingImpl.setViewModel(viewModel);

        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.imageView.setOnClickListener(new PopBackStackClickListener(8, this));

        // Both observers use the view lifecycle, so they are removed with the view and added again
        // on the next onViewCreated.
        viewModel.age.observe(getViewLifecycleOwner(), new MathVolumeEventObserver(this, 0));

        viewModel.weight.observe(getViewLifecycleOwner(), new MathVolumeEventObserver(this, 1));

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(),
                R.array.figures,
                R.layout.spinner_item);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        binding.unitSpinner.setAdapter(adapter);
        binding.unitSpinner.setOnItemSelectedListener(new ShapeSelectedListener(this, adapter, 1));

        // The call with 0 runs first, and its result is passed to the call with 2.
        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
