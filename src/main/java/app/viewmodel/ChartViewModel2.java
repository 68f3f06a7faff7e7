package app.viewmodel;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.w0_2;

/**
 * Chart state holders; each is created without a starting value.
 */
public final class ChartViewModel2 extends w0_2 {

    public final c0_2 chartData = new c0_2();

    public final c0_2 chartLabels = new c0_2();

    public final c0_2 chartColors = new c0_2();

    public final c0_2 chartTitle = new c0_2();

    public final c0_2 chartVisible = new c0_2();
}
