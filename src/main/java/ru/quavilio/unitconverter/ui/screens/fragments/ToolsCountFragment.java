/*
 * Shows a counter whose layout is bound to a fragment-scoped ToolsCountViewModel. onViewCreated
 * wires the icon back listener and makes the shared event calls.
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


import org.greenrobot.eventbus.EventBus;

import app.binding.IconBinding;
import app.binding.StepperBinding;



import app.ui.listeners.PopBackStackClickListener;

import app.viewmodel.ToolsCountViewModel;

import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Counter tool, bound to ToolsCountViewModel.
 */
public class ToolsCountFragment extends Fragment {

    public static final int DEFAULT_MODE = 0;
    public ToolsCountViewModel viewModel;
    public IconBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tools_count, container, false);

        binding.setLifecycleOwner(getViewLifecycleOwner());

        // Fetched once per instance, so the count held in the retained model survives view
        // re-creation.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(ToolsCountViewModel.class);
        }

        // This cast assumes the generated binding for this layout is StepperBinding, and it throws
        // ClassCastException otherwise.
        StepperBinding stepperBinding = (StepperBinding) binding;
        stepperBinding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Tag 14 is this screen's PopBackStackClickListener tag.
        binding.icon.setOnClickListener(new PopBackStackClickListener(14, this));

        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
    }
}
