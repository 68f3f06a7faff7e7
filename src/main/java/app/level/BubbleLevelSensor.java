/*
 * Handles each accelerometer event: it computes tilt in degrees and picks which of five edges the
 * device rests on. It then reports the reading minus that edge's stored zero to the listener.
 * Setting calibrating makes the next event record its raw values as that edge's zero, both in
 * memory and in the bubble_level preferences. The flag clears after that one use.
 */
package app.level;

import android.app.Activity;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.enums.Enums;

/**
 * Turns accelerometer readings into pitch, roll and balance (degrees) for the edge the device rests
 * on. A calibration request stores the current reading of that edge as its zero, in the
 * "bubble_level" preferences.
 */
public final class BubbleLevelSensor implements SensorEventListener {

    public static BubbleLevelSensor instance;

    public final Activity activity;
    public boolean listening;
    public SensorManager sensorManager;
    public Boolean supported;
    public boolean calibrating;
    /**
     * One slot per Enums constant, indexed by ordinal; every slot starts at 0, so readings are
     * reported raw until that edge is calibrated.
     */
    public final float[] pitchCalibration = new float[5];
    public final float[] rollCalibration = new float[5];
    public final float[] balanceCalibration = new float[5];
    public BubbleLevelListener listener;

    public BubbleLevelSensor(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // Magnitude of the acceleration vector; a zero reading cannot be normalised, so the event
        // is skipped.
        double g = Math.sqrt(x * x + y * y + z * z);
        if (g == 0) {
            return;
        }
        // The ratio is clamped to [-1, 1] because float rounding can push it past 1, where asin
        // gives NaN. Example: x=0, y=9.81, z=0 gives pitch 90.
        float pitch = (float) Math.toDegrees(Math.asin(Math.max(-1, Math.min(1, y / g))));
        float roll = (float) Math.toDegrees(Math.asin(Math.max(-1, Math.min(1, -x / g))));
        float balance = (float) Math.toDegrees(Math.atan2(-x, y));
        Enums orientation;
        // Flat wins when both tilts are under 45 degrees; otherwise the larger of y and x picks
        // the edge, and ties go to top or bottom.
        if (Math.abs(pitch) < 45 && Math.abs(roll) < 45) {
            orientation = Enums.LANDING;
        } else if (Math.abs(y) >= Math.abs(x)) {
            orientation = y > 0 ? Enums.BOTTOM : Enums.TOP;
            // For the top edge balance is turned by 180 toward zero, so 170 becomes -10 and -170
            // becomes 10.
            balance = y > 0 ? balance : (balance > 0 ? balance - 180 : balance + 180);
        } else {
            orientation = x > 0 ? Enums.LEFT : Enums.RIGHT;
            // Example: x=9.81, y=0 gives atan2(-9.81, 0) = -90, and adding 90 makes the left edge
            // read 0.
            balance = x > 0 ? balance + 90 : balance - 90;
        }
        int slot = orientation.ordinal();
        if (calibrating) {
            calibrating = false;
            pitchCalibration[slot] = pitch;
            rollCalibration[slot] = roll;
            balanceCalibration[slot] = balance;
            // Mode 0 is private preferences and apply writes in the background; keys join the
            // prefix and edge name, such as pitch.LEFT.
            SharedPreferences.Editor editor = activity.getSharedPreferences("bubble_level", 0).edit();
            editor.putFloat("pitch.".concat(orientation.name()), pitch);
            editor.putFloat("roll.".concat(orientation.name()), roll);
            editor.putFloat("balance.".concat(orientation.name()), balance);
            editor.apply();
        }
        if (listener != null) {
            // Each edge subtracts only its own slot, so calibrating one edge leaves the others
            // unchanged.
            listener.onOrientationChanged(orientation, pitch - pitchCalibration[slot],
                    roll - rollCalibration[slot], balance - balanceCalibration[slot]);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
