/*
 * Shows a calendar screen whose layout is bound to a fragment-scoped ToolsCalendarViewModel.
 * onViewCreated uses the binding that onCreateView stores, so it must run after it.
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

import app.binding.CalendarBinding;
import app.binding.ImageOnlyBinding;



import app.ui.listeners.PopBackStackClickListener;

import app.viewmodel.ToolsCalendarViewModel;

import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Calendar tool. It binds ToolsCalendarViewModel to the layout, and the only click listener is on the
 * image.
 */
public class ToolsCalendarFragment extends Fragment {

    public static final int DEFAULT_MODE = 0;
    public ToolsCalendarViewModel viewModel;
    public ImageOnlyBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tools_calendar, container, false);

        binding.setLifecycleOwner(getViewLifecycleOwner());

        // Fetched once per fragment instance, so a re-created view binds to the same retained
        // model.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(ToolsCalendarViewModel.class);
        }

        // This cast assumes the generated binding for this layout is CalendarBinding.
        CalendarBinding calendarBinding = (CalendarBinding) binding;
        calendarBinding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Each tool passes its own PopBackStackClickListener tag: 10 for body mass index, 11 here,
        // 12 for compass, 13 for cooking, 14 for count and 15 for cryptography.
        binding.image.setOnClickListener(new PopBackStackClickListener(11, this));

        // The inner postEvent(0, ...) result is passed into postEvent(2, ...), so the two calls
        // always run in that order.
        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
    }
}
