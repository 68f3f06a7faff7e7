package app.viewmodel;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.w0_2;

public final class OrientationViewModel extends w0_2 {

    public final c0_2 headingValue = new c0_2();
    /**
     * Final arrays sized 9 (3x3 matrix) and 3; contents are rewritten in place.
     */
    public final float[] rotationMatrix = new float[9];
    public final float[] gravity = new float[3];
    public final float[] geomagnetic = new float[3];
    public final float[] orientation = new float[3];
}
