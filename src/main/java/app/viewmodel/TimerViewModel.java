package app.viewmodel;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.w0_2;

public final class TimerViewModel extends w0_2 {

    /**
     * The only field here, built without a starting value.
     */
    public final c0_2 timerValue = new c0_2();
}
