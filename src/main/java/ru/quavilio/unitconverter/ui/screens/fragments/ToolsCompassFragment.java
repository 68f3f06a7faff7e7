/*
 * Drives a compass from the accelerometer and magnetometer. onViewCreated loads the compass
 * drawable through an ImageLoader and observes headingValue from a fragment-scoped
 * OrientationViewModel. It also posts MessageEvent(2) and looks up both sensors. onResume resets
 * the dial's rotation and registers the single CompassSensorListener for whichever sensors exist.
 * The sensor fields and sensorManager set in onViewCreated are read by onResume, onPause and
 * onDestroyView.
 */
package ru.quavilio.unitconverter.ui.screens.fragments;

import utils.UiUtils;
import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;

import callbacks.ItemHolder;

import ru.quavilio.unitconverter.App;
import ru.quavilio.unitconverter.data.entity.MessageEvent;

import app.binding.CompassBinding;

import org.greenrobot.eventbus.EventBus;


import app.graphics.ImageLoader;

import app.ui.listeners.FragmentObserver;
import app.ui.listeners.CompassSensorListener;
import app.ui.listeners.PopBackStackClickListener;

import app.viewmodel.OrientationViewModel;


import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Compass tool. Sensors are registered in onResume and unregistered in both onPause and
 * onDestroyView, so neither of those leaves the listener attached.
 */
public class ToolsCompassFragment extends Fragment {

    public static final int DEFAULT_MODE = 0;
    public OrientationViewModel viewModel;
    public CompassBinding binding;
    public ImageLoader compassView;
    public Sensor accelerometer;
    public Sensor magnetometer;
    public SensorManager sensorManager;
    /**
     * One listener serves both sensors, so the single unregisterListener(listener) call removes
     * both registrations at once.
     */
    public final CompassSensorListener sensorListener = new CompassSensorListener(this);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tools_compass, container, false);

        binding.setLifecycleOwner(getViewLifecycleOwner());

        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(OrientationViewModel.class);
        }

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // The loader is nulled after release, so it is never released twice.
        if (compassView != null) {
            compassView.release();
            compassView = null;
        }

        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
        }

        binding = null;
    }

    /**
     * sensorManager is still null if onViewCreated never ran, so unregistering is skipped then.
     */
    @Override
    public final void onPause() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
        }

        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The dial is set back to zero rotation on every resume, until new readings update it.
        binding.compass.setRotation(0.0f);

        // A non-null sensor means onViewCreated already set sensorManager, so no separate null check is made
        // here. A missing sensor is simply skipped.
        if (accelerometer != null) {
            // SENSOR_DELAY_UI delivers readings at a rate suited to updating the screen.
            sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }

        if (magnetometer != null) {
            sensorManager.registerListener(sensorListener, magnetometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        compassView = new ImageLoader(App.dataStore, App.adManager);

        compassView.load(requireContext(), R.drawable.compass_view, new ItemHolder(19, this));

        binding.backButton.setOnClickListener(new PopBackStackClickListener(12, this));

        // FragmentObserver tag 12 handles headingValue changes for this screen.
        viewModel.headingValue.observe(getViewLifecycleOwner(), new FragmentObserver(12, this));

        // Unlike most tools here, this posts a MessageEvent(2) on the result of postEvent(0, ...)
        // rather than calling postEvent(2, ...).
        UiUtils.postEvent(0, EventBus.getDefault()).post(new MessageEvent(2));

        // Each missing sensor only shows a toast. Its field stays null, and onResume skips it.
        SensorManager sensorManager = (SensorManager) requireContext().getSystemService(Context.SENSOR_SERVICE);
        // The manager is kept in the field for onResume, onPause and onDestroyView. The local
        // variable only serves the lookups below.
        this.sensorManager = sensorManager;
        // getDefaultSensor returns null when the device has no sensor of that type.
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        if (accelerometer == null) {
            Toast.makeText(requireContext().getApplicationContext(), R.string.err_accelerometer_not_found, Toast.LENGTH_LONG).show();
        }

        if (magnetometer == null) {
            Toast.makeText(requireContext().getApplicationContext(), R.string.err_magnetometer_not_found, Toast.LENGTH_LONG).show();
        }
    }
}
