/*
 * Inflates fragment_math_square, binds it to a LoanViewModel and sets up the inputs once the view
 * exists: a back-image listener, observers on principal and rate, and a spinner filled from the
 * shapes string array. onCreateView has to run first, since onViewCreated reads the binding and
 * model it stores. onDestroyView clears the binding, so the binding is usable only between those
 * calls.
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

import app.binding.FragmentMathSquareBindingBase;
import app.binding.FragmentMathSquareBinding;

import ru.quavilio.universalunitconverter.calculator.R;


import utils.UiUtils;

import app.ui.listeners.MathSquareEventObserver;
import app.ui.listeners.PopBackStackClickListener;
import app.ui.listeners.ShapeSelectedListener;

import app.viewmodel.LoanViewModel;

public class MathSquareFragment extends Fragment {

    public FragmentMathSquareBindingBase binding;
    public LoanViewModel viewModel;

    public static final int DEFAULT_ID = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentMathSquareBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_math_square, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        if (viewModel == null) viewModel = new ViewModelProvider(this).get(LoanViewModel.class);
        // Attach the view model to the generated binding and request a rebind
        FragmentMathSquareBinding bindingImpl = (FragmentMathSquareBinding) binding;
        bindingImpl.setViewModel(viewModel);

        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.backImage.setOnClickListener(new PopBackStackClickListener(6, this));

        viewModel.principal.observe(getViewLifecycleOwner(), new MathSquareEventObserver(this, 0));

        viewModel.rate.observe(getViewLifecycleOwner(), new MathSquareEventObserver(this, 1));
        // createFromResource turns each entry of R.array.shapes into a CharSequence item drawn
        // with spinner_item. The drop-down rows use spinner_dropdown_item.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), R.array.shapes, R.layout.spinner_item);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);

        binding.unitSpinner.setAdapter(adapter);
        // The listener is given the same adapter that fills the spinner, and 0 as its last
        // argument; MathVolumeFragment passes 1 here.
        binding.unitSpinner.setOnItemSelectedListener(new ShapeSelectedListener(this, adapter, 0));
        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
    }

    @Override public final void onDestroyView() {
        super.onDestroyView();
        // Releases the reference to the inflated view tree; binding stays null until onCreateView
        // runs again.
        binding = null;
    }
}
