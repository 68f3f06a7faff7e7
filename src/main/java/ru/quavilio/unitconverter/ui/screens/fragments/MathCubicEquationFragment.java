/*
 * Builds the cubic equation screen on a ConversionViewModel. onCreateView inflates the layout and
 * binds the view model. onViewCreated wires the icon click, observes only selectedIndex through a
 * FragmentObserver made with 4 and this fragment, then makes the two postEvent calls.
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

import app.binding.CubicSolverBinding;
import app.binding.SeekBarBinding;



import app.ui.listeners.FragmentObserver;

import app.viewmodel.ConversionViewModel;

import ru.quavilio.universalunitconverter.calculator.R;

public class MathCubicEquationFragment extends Fragment {

    public SeekBarBinding binding;
    public ConversionViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // setViewModel is called through CubicSolverBinding below, so the inflated binding must be
        // that type as well as a SeekBarBinding.
        binding = (SeekBarBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_math_cubic_equation, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        if (viewModel == null) viewModel = new ViewModelProvider(this).get(ConversionViewModel.class);
        CubicSolverBinding bindingImpl = (CubicSolverBinding) binding;
        bindingImpl.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        binding.icon.setOnClickListener(new BackIconClickListener(26, this));

        // The observer is bound to the view lifecycle, so it is detached along with the view and
        // re-added with each new one.
        viewModel.selectedIndex.observe(getViewLifecycleOwner(), new FragmentObserver(4, this));

        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
    }
}
