package app.viewmodel;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.w0_2;

/**
 * Five speed holders, each created without a starting value.
 */
public final class SpeedViewModel2 extends w0_2 {

    public final c0_2 speedInput = new c0_2();

    public final c0_2 speedOutput = new c0_2();

    public final c0_2 speedUnitFrom = new c0_2();

    public final c0_2 speedUnitTo = new c0_2();

    public final c0_2 speedResult = new c0_2();
}
