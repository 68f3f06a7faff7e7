package app.viewmodel;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.w0_2;

public final class MassViewModel extends w0_2 {

    public final c0_2 massInput = new c0_2();
    public final c0_2 massOutput = new c0_2();
    public final c0_2 massUnit = new c0_2();
    /**
     * Index 0 matches label "0"; value 1 matches unit label "1".
     */
    public final c0_2 massIndex = new c0_2(0);
    public final c0_2 massLabel = new c0_2("0");
    public final c0_2 massValue = new c0_2(1);
    public final c0_2 massUnitLabel = new c0_2("1");
}
