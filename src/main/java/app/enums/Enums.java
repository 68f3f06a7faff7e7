package app.enums;

/** The edge the device rests on; each has its own bubble level calibration slot. */
public enum Enums {
    LANDING, TOP, RIGHT, BOTTOM, LEFT
}
