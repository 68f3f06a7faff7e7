package ru.quavilio.unitconverter.ui.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.c_2;
import androidx.fragment.app.x_2;
import androidx.lifecycle.d1_2;

import com.google.android.gms.internal.ads.my;

import app.events.Services;

import app.binding.DateDiffBinding;
import app.binding.FigureCalculatorBindingBase;

import u0.o_2;

import app.util.UiUtils;

import app.ui.listeners.ToolsDateCalculatorClickListener;
import app.ui.listeners.ToolsDateCalculatorEventObserver;

import app.viewmodel.DateViewModel;

import ru.quavilio.universalunitconverter.calculator.R;

public class ToolsDateCalculatorFragment extends x_2 {

    public static final int DEFAULT_MODE = 0;
    public DateViewModel viewModel;
    public FigureCalculatorBindingBase binding;

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = o_2.n(inflater, R.layout.fragment_tools_date_calculator, container, false, null);

        binding.w(this);

        // Unlike the other tools, the view model owner is O() rather than this fragment. Its dates
        // are therefore tied to that owner, not to this screen.
        if (viewModel == null) {
            viewModel = new c_2((d1_2) O()).k(DateViewModel.class);
        }

        DateDiffBinding dateBinding = (DateDiffBinding) binding;
        dateBinding.viewModel = viewModel;
        synchronized (dateBinding) {
            // Bit 4 marks the new view model before i() and t() run.
            dateBinding.dirtyFlags |= 4L;
        }
        dateBinding.i();
        dateBinding.t();
        return binding.f;
    }

    @Override
    public final void L(View view) {
        binding.backButton.setOnClickListener(new ToolsDateCalculatorClickListener(this, 0));

        // The yearsDiff and monthsDiff observers are told apart by tags 0 and 1.
        viewModel.yearsDiff.e(q(), new ToolsDateCalculatorEventObserver(this, 0));

        my.t(2, UiUtils.resolve(0, Services.getDefault()));

        // Both date texts are rebuilt from the stored dates every time the view is set up, so they
        // always show the values kept in the view model.
        DateViewModel vm = viewModel;
        DateViewModel.formatDate(vm.startDateText, vm.startDate);
        DateViewModel.formatDate(vm.endDateText, vm.endDate);

        binding.cubeOrTentLayout.setOnClickListener(new ToolsDateCalculatorClickListener(this, 1));

        binding.coneAndCylinderLayout.setOnClickListener(new ToolsDateCalculatorClickListener(this, 2));

        viewModel.monthsDiff.e(q(), new ToolsDateCalculatorEventObserver(this, 1));
    }
}
