package app.viewmodel;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.w0_2;

public final class ResultViewModel extends w0_2 {

    public final c0_2 resultLabel;
    public final c0_2 resultValue;
    public final c0_2 resultUnit;

    /**
     * All three holders are assigned here; none gets an initial value.
     */
    public ResultViewModel() {
        resultLabel = new c0_2();
        resultValue = new c0_2();
        resultUnit = new c0_2();
        new c0_2();
    }
}
