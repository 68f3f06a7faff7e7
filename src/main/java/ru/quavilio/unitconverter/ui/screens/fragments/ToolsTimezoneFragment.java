/*
 * Runs the time-zone tool screen. It inflates a data-bound layout, binds it to a TimeZoneViewModel
 * scoped to the hosting activity, and gives three clickable views their own TimezoneClickListener,
 * told apart by the indices 0, 1 and 2. Once the view exists, it makes two UiUtils.postEvent calls
 * on the default EventBus and asks the view model to refresh.
 */
package ru.quavilio.unitconverter.ui.screens.fragments;

import utils.UiUtils;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;


import app.binding.UnitResultBinding;
import app.ui.listeners.TimezoneClickListener;
import app.viewmodel.TimeZoneViewModel;

import org.greenrobot.eventbus.EventBus;

import androidx.databinding.DataBindingUtil;

import ru.quavilio.universalunitconverter.calculator.R;


public class ToolsTimezoneFragment extends Fragment
{
    public static final int DEFAULT_TAB = 0;
    public UnitResultBinding binding;
    public TimeZoneViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = (UnitResultBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_tools_timezone, container, false);
        // With the view's lifecycle owner set, LiveData used by the layout updates only while this
        // view is alive.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // The view model is looked up once per fragment instance; because the provider is the
        // activity, every fragment of that activity asking for TimeZoneViewModel receives the same
        // object.
        if (viewModel == null)
            viewModel = new ViewModelProvider(requireActivity()).get(TimeZoneViewModel.class);

        // Bind the view model and schedule a rebind
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        binding.imageView.setOnClickListener(new TimezoneClickListener(this, 0));

        // The inner call's result is handed to the outer call, so the call with 0 always runs
        // before the one with 2.
        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
        viewModel.refresh();

        binding.primaryText.setOnClickListener(new TimezoneClickListener(this, 1));

        binding.secondaryText.setOnClickListener(new TimezoneClickListener(this, 2));
    }
}
