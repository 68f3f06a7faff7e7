/*
 * Turns raw sensor readings into a compass heading. Accelerometer and magnetic values are copied
 * into arrays on the fragment's view model, then combined into a rotation matrix and an azimuth,
 * and the heading in degrees is posted to headingValue for the screen to observe.
 */
package app.ui.listeners;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.viewmodel.OrientationViewModel;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsCompassFragment;

public final class CompassSensorListener implements SensorEventListener {
    public final ToolsCompassFragment fragment;

    public CompassSensorListener(ToolsCompassFragment toolsCompassFragment) {
        this.fragment = toolsCompassFragment;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent != null) {
            ToolsCompassFragment toolsCompassFragment = this.fragment;
            if (toolsCompassFragment.requireActivity().isFinishing()) {
                return;
            }
            OrientationViewModel viewModel = toolsCompassFragment.viewModel;
            int type = sensorEvent.sensor.getType();
            float[] geomagnetic = viewModel.geomagnetic;
            float[] orientation = viewModel.orientation;
            // Sensor type 1 is the accelerometer, type 2 the magnetic field sensor
            if (type != 1) {
                if (type == 2) {
                    // Each event updates only its own array, and the other array keeps its last
                    // reading; arraycopy needs at least as many event values as the destination
                    // array holds.
                    System.arraycopy(sensorEvent.values, 0, orientation, 0, orientation.length);
                }
            } else {
                System.arraycopy(sensorEvent.values, 0, geomagnetic, 0, geomagnetic.length);
            }
            float[] rotationMatrix = viewModel.rotationMatrix;
            SensorManager.getRotationMatrix(rotationMatrix, null, geomagnetic, orientation);
            // Azimuth, at index 0, is in radians from -π to π. Adding 360 and taking % 360 maps it
            // to 0 to 360, then ×100, round and ÷100 keep two decimals, e.g. -0.5 rad → -28.648° →
            // 331.352 → 33135 → 331.35.
            float degrees = Math.round((Math.toDegrees(SensorManager.getOrientation(rotationMatrix, viewModel.gravity)[0]) + 360.0d) % 360.0d * 100.0d) / 100.0F;
            viewModel.headingValue.postValue(Float.valueOf(degrees));
        }
    }
}
