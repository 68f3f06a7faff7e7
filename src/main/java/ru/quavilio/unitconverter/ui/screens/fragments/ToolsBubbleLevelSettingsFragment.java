/*
 * Edits bubble level preferences through a TemperatureViewModel whose LiveData fields hold those
 * settings. On first creation, onCreateView copies values from MultiTypeHolder into the model.
 * celsius and convertedValue get show-angle, fahrenheit the display type, kelvin lock-orientation
 * and rankine viscosity. sourceUnit gets eco mode, targetUnit sound, and precision the inverse of
 * eco mode. onViewCreated attaches observers to four of those fields and click listeners to the
 * icon, six rows and four checkboxes, each told apart by an integer tag.
 */
package ru.quavilio.unitconverter.ui.screens.fragments;

import utils.UiUtils;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.appcompat.app.ScreenCallback;
import androidx.fragment.app.Fragment;


import org.greenrobot.eventbus.EventBus;

import events.EventRelay;

import app.binding.FragmentUnitSelectBindingBase;
import app.binding.SettingsBinding;



import app.misc.MultiTypeHolder;

import app.ui.listeners.BubbleLevelSettingsClickListener;
import app.ui.listeners.BubbleLevelSettingsObserver;

import app.viewmodel.TemperatureViewModel;

import ru.quavilio.universalunitconverter.calculator.R;

public class ToolsBubbleLevelSettingsFragment extends Fragment {

    public static final int DEFAULT_MODE = 0;
    public FragmentUnitSelectBindingBase binding;
    public TemperatureViewModel viewModel;

    public final EventRelay backPressedCallback = new EventRelay(this);
    public final ScreenCallback menuProvider = new ScreenCallback(this);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tools_bubble_level_settings, container, false);

        binding.setLifecycleOwner(getViewLifecycleOwner());

        // This block runs whenever this fragment instance has no model yet. A new instance
        // therefore re-reads the preferences into the model, even when ViewModelProvider returns a
        // retained one. Re-creating only the view keeps the values already in the model.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(TemperatureViewModel.class);

            MultiTypeHolder preferences = MultiTypeHolder.getInstance();

            // The boolean reads pass true for show-angle and lock-orientation and false for eco
            // mode and sound. Both integer reads pass 1 with the key.
            boolean showAngle = preferences.getBooleanPref("PREF_BUBBLE_SHOW_ANGLE", true);

            boolean ecoMode = preferences.getBooleanPref("PREF_BUBBLE_ECO_MODE", false);

            viewModel.celsius.setValue(Boolean.valueOf(showAngle));

            Integer displayType = preferences.getIntPref(1, "PREF_BUBBLE_DISPLAY_TYPE");

            viewModel.fahrenheit.setValue(displayType);

            Boolean lockOrientation = preferences.getBooleanPref("PREF_BUBBLE_LOCK_ORIENTATION", true);

            viewModel.kelvin.setValue(lockOrientation);

            Integer viscosity = preferences.getIntPref(1, "PREF_BUBBLE_VISCOSITY");

            viewModel.rankine.setValue(viscosity);

            viewModel.sourceUnit.setValue(Boolean.valueOf(ecoMode));

            Boolean soundEnabled = preferences.getBooleanPref("PREF_BUBBLE_ENABLE_SOUND", false);

            viewModel.targetUnit.setValue(soundEnabled);

            viewModel.convertedValue.setValue(Boolean.valueOf(showAngle));

            // precision receives the negation of ecoMode. For example, with eco mode on,
            // sourceUnit starts true and precision starts false.
            viewModel.precision.setValue(Boolean.valueOf(!ecoMode));
        }

        // This cast assumes the generated binding for this layout is SettingsBinding, and it
        // throws ClassCastException otherwise.
        SettingsBinding settingsBinding = (SettingsBinding) binding;
        settingsBinding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Only the binding is dropped. viewModel survives, so a rebuilt view skips the preference
        // reads.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.ivIcon.setOnClickListener(new BubbleLevelSettingsClickListener(this, 0));

        // Observer tags 0 to 3 go to precision, convertedValue, rankine and fahrenheit. celsius,
        // kelvin, sourceUnit and targetUnit get no observer here.
        viewModel.precision.observe(getViewLifecycleOwner(), new BubbleLevelSettingsObserver(this, 0));

        viewModel.convertedValue.observe(getViewLifecycleOwner(), new BubbleLevelSettingsObserver(this, 1));

        viewModel.rankine.observe(getViewLifecycleOwner(), new BubbleLevelSettingsObserver(this, 2));

        viewModel.fahrenheit.observe(getViewLifecycleOwner(), new BubbleLevelSettingsObserver(this, 3));

        // Click tags 1 to 10 cover the rows and checkboxes, and tag 0 is the icon. Tags do not
        // follow view order; layoutFirst gets tag 1 but is wired last.
        binding.layoutFourth.setOnClickListener(new BubbleLevelSettingsClickListener(this, 2));

        binding.checkThird.setOnClickListener(new BubbleLevelSettingsClickListener(this, 3));

        binding.layoutThird.setOnClickListener(new BubbleLevelSettingsClickListener(this, 4));

        binding.checkSecond.setOnClickListener(new BubbleLevelSettingsClickListener(this, 5));

        binding.layoutSecond.setOnClickListener(new BubbleLevelSettingsClickListener(this, 6));

        binding.checkFirst.setOnClickListener(new BubbleLevelSettingsClickListener(this, 7));

        binding.layoutFifth.setOnClickListener(new BubbleLevelSettingsClickListener(this, 8));

        binding.checkFourth.setOnClickListener(new BubbleLevelSettingsClickListener(this, 9));

        binding.layoutSixth.setOnClickListener(new BubbleLevelSettingsClickListener(this, 10));

        binding.layoutFirst.setOnClickListener(new BubbleLevelSettingsClickListener(this, 1));

        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
    }
}
