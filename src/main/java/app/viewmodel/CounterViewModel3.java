package app.viewmodel;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.w0_2;

public final class CounterViewModel3 extends w0_2 {

    /**
     * Text starts at "0" to match count; keep both in step.
     */
    public final c0_2 counterValue = new c0_2("0");
    public int count = 0;
}
