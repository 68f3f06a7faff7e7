package ru.quavilio.unitconverter.ui.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.c_2;
import androidx.appcompat.app.x0;
import androidx.fragment.app.x_2;
import androidx.lifecycle.d1_2;

import com.google.android.gms.internal.ads.my;

import app.events.Services;

import s2.f_2;

import app.binding.FragmentUnitSelectBindingBase;
import app.binding.SettingsBinding;

import u0.o_2;

import app.util.UiUtils;

import app.misc.MultiTypeHolder;

import app.ui.listeners.BubbleLevelSettingsClickListener;
import app.ui.listeners.BubbleLevelSettingsObserver;

import app.viewmodel.TemperatureViewModel;

import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Bubble level settings. Values go into a TemperatureViewModel whose fields are reused: celsius
 * holds show angle, fahrenheit display type, kelvin lock orientation, rankine viscosity and
 * targetUnit sound.
 */
public class ToolsBubbleLevelSettingsFragment extends x_2 {

    public static final int DEFAULT_MODE = 0;
    public FragmentUnitSelectBindingBase binding;
    public TemperatureViewModel viewModel;

    public final f_2 backPressedCallback = new f_2(this);
    public final x0 menuProvider = new x0(this);

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = o_2.n(inflater, R.layout.fragment_tools_bubble_level_settings, container, false, null);

        binding.w(this);

        // Preferences are read only when the view model is first fetched. Changes already held in
        // the view model therefore survive view recreation.
        if (viewModel == null) {
            viewModel = new c_2((d1_2) this).k(TemperatureViewModel.class);

            MultiTypeHolder preferences = MultiTypeHolder.getInstance();

            // The defaults are show angle on, eco mode off, display type 1, lock orientation on,
            // viscosity 1 and sound off.
            boolean showAngle = preferences.getBoolean("PREF_BUBBLE_SHOW_ANGLE", true);

            boolean ecoMode = preferences.getBoolean("PREF_BUBBLE_ECO_MODE", false);

            viewModel.celsius.i(Boolean.valueOf(showAngle));

            Integer displayType = preferences.getInt(1, "PREF_BUBBLE_DISPLAY_TYPE");

            viewModel.fahrenheit.i(displayType);

            Boolean lockOrientation = preferences.getBoolean("PREF_BUBBLE_LOCK_ORIENTATION", true);

            viewModel.kelvin.i(lockOrientation);

            Integer viscosity = preferences.getInt(1, "PREF_BUBBLE_VISCOSITY");

            viewModel.rankine.i(viscosity);

            // Eco mode feeds two fields: sourceUnit gets it as is and precision gets its negation.
            viewModel.sourceUnit.i(Boolean.valueOf(ecoMode));

            Boolean soundEnabled = preferences.getBoolean("PREF_BUBBLE_ENABLE_SOUND", false);

            viewModel.targetUnit.i(soundEnabled);

            // convertedValue repeats showAngle, so it starts out equal to celsius.
            viewModel.convertedValue.i(Boolean.valueOf(showAngle));

            viewModel.precision.i(Boolean.valueOf(!ecoMode));
        }

        SettingsBinding settingsBinding = (SettingsBinding) binding;
        settingsBinding.viewModel = viewModel;
        synchronized (settingsBinding) {
            // Bit 0x10 marks the new view model before i() and t() run.
            settingsBinding.dirtyFlags |= 0x10L;
        }
        settingsBinding.i();
        settingsBinding.t();
        return binding.f;
    }

    @Override
    public final void C() {
        E = true;
        // Only the binding is dropped. The view model and its values are kept.
        binding = null;
    }

    @Override
    public final void L(View view) {
        binding.ivIcon.setOnClickListener(new BubbleLevelSettingsClickListener(this, 0));

        // The observer tags 0 to 3 select which field each observer handles.
        viewModel.precision.e(q(), new BubbleLevelSettingsObserver(this, 0));

        viewModel.convertedValue.e(q(), new BubbleLevelSettingsObserver(this, 1));

        viewModel.rankine.e(q(), new BubbleLevelSettingsObserver(this, 2));

        viewModel.fahrenheit.e(q(), new BubbleLevelSettingsObserver(this, 3));

        binding.layoutFourth.setOnClickListener(new BubbleLevelSettingsClickListener(this, 2));

        binding.checkThird.setOnClickListener(new BubbleLevelSettingsClickListener(this, 3));

        binding.layoutThird.setOnClickListener(new BubbleLevelSettingsClickListener(this, 4));

        binding.checkSecond.setOnClickListener(new BubbleLevelSettingsClickListener(this, 5));

        binding.layoutSecond.setOnClickListener(new BubbleLevelSettingsClickListener(this, 6));

        binding.checkFirst.setOnClickListener(new BubbleLevelSettingsClickListener(this, 7));

        binding.layoutFifth.setOnClickListener(new BubbleLevelSettingsClickListener(this, 8));

        binding.checkFourth.setOnClickListener(new BubbleLevelSettingsClickListener(this, 9));

        binding.layoutSixth.setOnClickListener(new BubbleLevelSettingsClickListener(this, 10));

        // Tags 0 to 10 each select one action. layoutFirst uses tag 1 even though it is wired
        // last.
        binding.layoutFirst.setOnClickListener(new BubbleLevelSettingsClickListener(this, 1));

        my.t(2, UiUtils.resolve(0, Services.getDefault()));
    }
}
