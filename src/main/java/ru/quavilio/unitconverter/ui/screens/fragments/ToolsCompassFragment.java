package ru.quavilio.unitconverter.ui.screens.fragments;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.c_2;
import androidx.fragment.app.x_2;
import androidx.lifecycle.d1_2;

import app.callbacks.ItemHolder;

import ru.quavilio.unitconverter.App;
import ru.quavilio.unitconverter.data.entity.MessageEvent;

import app.binding.CompassBinding;

import app.events.Services;

import app.util.UiUtils;

import app.graphics.ImageLoader;

import app.ui.listeners.FragmentObserver;
import app.ui.listeners.CompassSensorListener;
import app.ui.listeners.PopBackStackClickListener;

import app.viewmodel.OrientationViewModel;

import u0.o_2;

import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Compass tool. Sensors are registered in H and unregistered in both G and C, so neither of those
 * leaves the listener attached.
 */
public class ToolsCompassFragment extends x_2 {

    public static final int DEFAULT_MODE = 0;
    public OrientationViewModel viewModel;
    public CompassBinding binding;
    public ImageLoader compassView;
    public Sensor accelerometer;
    public Sensor magnetometer;
    public SensorManager sensorManager;
    public final CompassSensorListener sensorListener = new CompassSensorListener(this);

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = o_2.n(inflater, R.layout.fragment_tools_compass, container, false, null);

        binding.w(this);

        if (viewModel == null) {
            viewModel = new c_2((d1_2) this).k(OrientationViewModel.class);
        }

        return binding.f;
    }

    @Override
    public final void C() {
        E = true;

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
     * sensorManager is still null if L never ran, so unregistering is skipped then.
     */
    @Override
    public final void G() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
        }

        E = true;
    }

    @Override
    public final void H() {
        E = true;

        // The dial is reset to 0 degrees before the sensors resume.
        binding.compass.setRotation(0.0f);

        // A non-null sensor means L already set sensorManager, so no separate null check is made
        // here. A missing sensor is simply skipped.
        if (accelerometer != null) {
            sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }

        if (magnetometer != null) {
            sensorManager.registerListener(sensorListener, magnetometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public final void L(View view) {
        compassView = new ImageLoader(App.executor, App.handler);

        compassView.load(P(), R.drawable.compass_view, new ItemHolder(19, this));

        binding.backButton.setOnClickListener(new PopBackStackClickListener(12, this));

        viewModel.headingValue.e(q(), new FragmentObserver(12, this));

        UiUtils.resolve(0, Services.getDefault()).e(new MessageEvent(2));

        // Each missing sensor only shows a toast. Its field stays null, and H skips it.
        SensorManager sensorManager = (SensorManager) P().getSystemService(Context.SENSOR_SERVICE);
        this.sensorManager = sensorManager;
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        if (accelerometer == null) {
            Toast.makeText(P().getApplicationContext(), R.string.err_accelerometer_not_found, Toast.LENGTH_LONG).show();
        }

        if (magnetometer == null) {
            Toast.makeText(P().getApplicationContext(), R.string.err_magnetometer_not_found, Toast.LENGTH_LONG).show();
        }
    }
}
