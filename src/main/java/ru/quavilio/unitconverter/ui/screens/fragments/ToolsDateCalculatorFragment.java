/*
 * Computes the difference between two dates using a DateViewModel held by the activity.
 * onCreateView binds that model to the layout. onViewCreated wires the back button and two layouts
 * with ToolsDateCalculatorClickListener tags 0 to 2, observes errorEvent and resultEvent, and
 * calls formatDate for startDate and endDate with their labels.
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

import app.binding.DateDiffBinding;
import app.binding.FigureCalculatorBindingBase;



import app.ui.listeners.ToolsDateCalculatorClickListener;
import app.ui.listeners.ToolsDateCalculatorEventObserver;

import app.viewmodel.DateViewModel;

import ru.quavilio.universalunitconverter.calculator.R;

public class ToolsDateCalculatorFragment extends Fragment {

    public static final int DEFAULT_MODE = 0;
    public DateViewModel viewModel;
    public FigureCalculatorBindingBase binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tools_date_calculator, container, false);

        binding.setLifecycleOwner(getViewLifecycleOwner());

        // Unlike the other tools, the view model owner is the activity rather than this fragment. Its dates
        // are therefore tied to that owner, not to this screen.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(requireActivity()).get(DateViewModel.class);
        }

        // This cast assumes the generated binding for this layout is DateDiffBinding, and it
        // throws ClassCastException otherwise.
        DateDiffBinding dateBinding = (DateDiffBinding) binding;
        dateBinding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.backButton.setOnClickListener(new ToolsDateCalculatorClickListener(this, 0));

        // The errorEvent and resultEvent observers are told apart by tags 0 and 1.
        viewModel.errorEvent.observe(getViewLifecycleOwner(), new ToolsDateCalculatorEventObserver(this, 0));

        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));

        // This runs on every view creation, so both labels are refreshed from dates the
        // activity-held model may already contain from an earlier visit.
        DateViewModel vm = viewModel;
        DateViewModel.formatDate(vm.startDate, vm.startDateLabel);
        DateViewModel.formatDate(vm.endDate, vm.endDateLabel);

        // Tags 1 and 2 tell the two layouts apart inside ToolsDateCalculatorClickListener, and tag
        // 0 is the back button.
        binding.cubeOrTentLayout.setOnClickListener(new ToolsDateCalculatorClickListener(this, 1));

        binding.coneAndCylinderLayout.setOnClickListener(new ToolsDateCalculatorClickListener(this, 2));

        // Both observers use the view lifecycle owner, so returning to this screen adds fresh
        // observers instead of stacking onto old ones.
        viewModel.resultEvent.observe(getViewLifecycleOwner(), new ToolsDateCalculatorEventObserver(this, 1));
    }
}
