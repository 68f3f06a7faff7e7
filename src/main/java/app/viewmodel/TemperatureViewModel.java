package app.viewmodel;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.w0_2;

public final class TemperatureViewModel extends w0_2 {

    /**
     * One holder per scale plus source, target, result and precision; none preset.
     */
    public final c0_2 celsius = new c0_2();
    public final c0_2 fahrenheit = new c0_2();
    public final c0_2 kelvin = new c0_2();
    public final c0_2 rankine = new c0_2();
    public final c0_2 sourceUnit = new c0_2();
    public final c0_2 targetUnit = new c0_2();
    public final c0_2 convertedValue = new c0_2();
    public final c0_2 precision = new c0_2();
}
