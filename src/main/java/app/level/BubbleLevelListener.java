package app.level;

import app.enums.Enums;

/** Gets each level reading from BubbleLevelSensor, in degrees with the calibration taken off. */
public interface BubbleLevelListener {
    void onOrientationChanged(Enums orientation, float pitch, float roll, float balance);
}
