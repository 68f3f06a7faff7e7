/*
 * Inflates fragment_math_ratio, binds it to a ToggleViewModel and, once the view exists, observes
 * the model's state and wires the back button. onCreateView must run first, because onViewCreated
 * reads both the binding and the model it leaves in the fields. The state observer is tied to the
 * view lifecycle, so rebuilding the view replaces it rather than adding a second one.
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

import app.binding.InputFormBinding;
import app.binding.ProductFormBinding;

import ru.quavilio.universalunitconverter.calculator.R;


import utils.UiUtils;

import app.ui.listeners.FragmentObserver;
import app.ui.listeners.PopBackStackClickListener;

import app.viewmodel.ToggleViewModel;

public class MathRatioFragment extends Fragment {

    public static final int DEFAULT_ID = 0;
    public InputFormBinding binding;
    public ToggleViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (InputFormBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_math_ratio,
                container,
                false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Cached after the first view, so a rebuilt view binds to the same model, and state keeps
        // its value.
        if (viewModel == null) viewModel = new ViewModelProvider(this).get(ToggleViewModel.class);
        // Attach the view model to the generated binding and request a rebind
        ProductFormBinding bindingImpl = (ProductFormBinding) binding;
        bindingImpl.setViewModel(viewModel);

        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.backButton.setOnClickListener(new PopBackStackClickListener(4, this));

        viewModel.state.observe(getViewLifecycleOwner(), new FragmentObserver(10, this));

        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
    }

}
