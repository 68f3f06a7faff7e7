package app.viewmodel;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.w0_2;

/**
 * Six holders, all from the no-argument constructor; none gets an initial value.
 */
public final class CalculatorViewModel2 extends w0_2 {

    public final c0_2 inputA = new c0_2();

    public final c0_2 inputB = new c0_2();

    public final c0_2 resultValue = new c0_2();

    public final c0_2 operator = new c0_2();

    public final c0_2 expression = new c0_2();

    public final c0_2 errorState = new c0_2();
}
