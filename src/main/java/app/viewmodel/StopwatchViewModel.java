/*
 * Holds stopwatch state: display strings, lap counters, elapsed milliseconds, a running flag, a
 * Handler on the main looper and a ticker callback.
 */
package app.viewmodel;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import tasks.DelayedCallback;
import ru.quavilio.unitconverter.App;
import ru.quavilio.universalunitconverter.calculator.R;

public final class StopwatchViewModel extends ViewModel {

    public final MutableLiveData<String> elapsedText = new MutableLiveData<>("00:00.0");
    /**
     * Built once from a resource and currentLap, which is still 0 at this point, so the label does
     * not follow later lap changes.
     */
    public final MutableLiveData<String> lapText = new MutableLiveData<>(App.instance.getString(R.string.current_lap) + this.currentLap);
    public int lapCount = 0;
    public int currentLap = 0;
    /**
     * Milliseconds of the current lap, counted by the ticker while running.
     */
    public long elapsedTime = 0;
    public boolean running = false;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public DelayedCallback ticker;

}
