package app.viewmodel;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.w0_2;

/**
 * Five area holders, each created with no starting value.
 */
public final class AreaViewModel2 extends w0_2 {

    public final c0_2 areaInput = new c0_2();

    public final c0_2 areaOutput = new c0_2();

    public final c0_2 areaUnitFrom = new c0_2();

    public final c0_2 areaUnitTo = new c0_2();

    public final c0_2 areaResult = new c0_2();
}
