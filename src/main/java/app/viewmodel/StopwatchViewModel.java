package app.viewmodel;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;
import callback.DelayedCallback;
import ru.quavilio.unitconverter.App;
import ru.quavilio.universalunitconverter.calculator.R;

public final class StopwatchViewModel extends ViewModel {

    public final c0_2<String> elapsedText = new c0_2<>("00:00.0");
    /**
     * This runs before currentLap's initializer, so it reads the default 0. The label therefore
     * ends in "0".
     */
    public final c0_2<String> lapText = new c0_2<>(App.instance.getString(R.string.current_lap) + this.currentLap);
    public int lapCount = 0;
    public int currentLap = 0;
    public boolean running = false;
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public DelayedCallback ticker;

}
