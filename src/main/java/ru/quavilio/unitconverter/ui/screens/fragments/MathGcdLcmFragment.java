/*
 * Builds the GCD and LCM screen on a GcdViewModel. onCreateView inflates the layout into a
 * ButtonItemBinding and passes the view model through its GcdLcmBindingImpl form. onViewCreated
 * wires the icon click and observes numerator with a FragmentObserver made with 6.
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

import app.binding.ButtonItemBinding;
import app.binding.GcdLcmBindingImpl;



import app.ui.listeners.FragmentObserver;

import app.viewmodel.GcdViewModel;

import ru.quavilio.universalunitconverter.calculator.R;

public class MathGcdLcmFragment extends Fragment {

    public ButtonItemBinding binding;
    public GcdViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ButtonItemBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_math_gcd_lcm, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // A ViewModelProvider keyed on this fragment returns the same GcdViewModel for later views
        // of the same fragment instance.
        if (viewModel == null) viewModel = new ViewModelProvider(this).get(GcdViewModel.class);
        GcdLcmBindingImpl bindingImpl = (GcdLcmBindingImpl) binding;
        bindingImpl.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.icon.setOnClickListener(new BackIconClickListener(28, this));

        // Only numerator is observed here, and the observer's lifetime is tied to the view, not to
        // the fragment.
        viewModel.numerator.observe(getViewLifecycleOwner(), new FragmentObserver(6, this));

        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
    }
}
