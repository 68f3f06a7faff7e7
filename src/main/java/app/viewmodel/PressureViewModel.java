package app.viewmodel;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.w0_2;

public final class PressureViewModel extends w0_2 {

    public final c0_2 pressureInput = new c0_2();
    public final c0_2 pressureOutput = new c0_2();
    public final c0_2 pressureUnit = new c0_2();
    /**
     * Label text "1" mirrors the numeric start of 1 below; change both together.
     */
    public final c0_2 pressureLabel = new c0_2("1");
    public final c0_2 pressureValue = new c0_2(1);
}
