/*
 * Builds the decimal screen on a FractionViewModel. onCreateView inflates the layout, attaches the
 * lifecycle owner and the view model to the binding, and returns its root. onViewCreated depends
 * on both fields being set there; it wires the icon click and observes the view model's input
 * through a FragmentObserver made with 5.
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

import app.binding.FragmentMathDecimalBinding;
import app.binding.FragmentMathDecimalBindingBase;



import app.ui.listeners.FragmentObserver;

import app.viewmodel.FractionViewModel;

import ru.quavilio.universalunitconverter.calculator.R;

public class MathDecimalFragment extends Fragment {

    public FragmentMathDecimalBindingBase binding;
    public FractionViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentMathDecimalBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_math_decimal, container, false);
        // Without this owner, LiveData read by the layout's binding expressions is not observed,
        // so the bound fields would not update.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        if (viewModel == null) viewModel = new ViewModelProvider(this).get(FractionViewModel.class);
        // The cast requires binding to be a FragmentMathDecimalBinding. Any other type throws
        // ClassCastException.
        FragmentMathDecimalBinding bindingImpl = (FragmentMathDecimalBinding) binding;
        bindingImpl.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.icon.setOnClickListener(new BackIconClickListener(27, this));

        // Tied to the view's lifecycle owner, so the observer stops receiving values once this
        // view is destroyed.
        viewModel.input.observe(getViewLifecycleOwner(), new FragmentObserver(5, this));

        // The call with 0 is evaluated first, because its result is an argument to the call with
        // 2.
        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
    }
}
