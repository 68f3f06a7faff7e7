package app.viewmodel;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.w0_2;

/**
 * Volume holders including history; all built without a starting value.
 */
public final class VolumeViewModel2 extends w0_2 {

    public final c0_2 volumeInput = new c0_2();

    public final c0_2 volumeOutput = new c0_2();

    public final c0_2 volumeUnitFrom = new c0_2();

    public final c0_2 volumeUnitTo = new c0_2();

    public final c0_2 volumeResult = new c0_2();

    public final c0_2 volumeHistory = new c0_2();
}
