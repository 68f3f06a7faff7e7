/*
 * Builds the numeral system screen on a ModeViewModel. onCreateView inflates the layout and passes
 * the view model through the ConverterBinding form of the binding. onViewCreated wires the back
 * image, fills two spinners from the numeralSystems array, registers one
 * NumeralSystemSpinnerListener per spinner, then observes modeLabel. onDestroyView clears the
 * binding, so nothing may touch it after the view is gone.
 */
package ru.quavilio.unitconverter.ui.screens.fragments;

import utils.UiUtils;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;


import org.greenrobot.eventbus.EventBus;

import app.binding.ConverterBinding;
import app.binding.SpinnerFormBinding;



import app.ui.listeners.FragmentObserver;
import app.ui.listeners.NumeralSystemSpinnerListener;
import app.ui.listeners.PopBackStackClickListener;

import app.viewmodel.ModeViewModel;

import ru.quavilio.universalunitconverter.calculator.R;

public class MathNumeralSystemFragment extends Fragment {

    public SpinnerFormBinding binding;
    public ModeViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SpinnerFormBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_math_numeral_system, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Created only when the field is empty, so the same fragment-scoped instance survives view
        // recreation.
        if (viewModel == null) viewModel = new ViewModelProvider(this).get(ModeViewModel.class);
        ConverterBinding bindingImpl = (ConverterBinding) binding;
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
        binding.backImage.setOnClickListener(new PopBackStackClickListener(0, this));

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                getContext(),
                R.array.numeralSystems,
                R.layout.spinner_item
        );
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        // Both spinners share one adapter and so list the same systems in the same order: a
        // position in one means the same entry in the other.
        binding.firstSpinner.setAdapter(adapter);
        binding.secondSpinner.setAdapter(adapter);
        // The second argument, 0 or 1, is what tells the two listener instances, and so the two
        // spinners, apart.
        binding.firstSpinner.setOnItemSelectedListener(new NumeralSystemSpinnerListener(this, 0));
        binding.secondSpinner.setOnItemSelectedListener(new NumeralSystemSpinnerListener(this, 1));

        viewModel.modeLabel.observe(getViewLifecycleOwner(), new FragmentObserver(8, this));

        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
    }
}
