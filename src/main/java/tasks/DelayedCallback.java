package tasks;

import android.os.SystemClock;

import java.util.Locale;

import app.viewmodel.StopwatchViewModel;

/**
 * Stopwatch ticker posted on the view model's main-thread handler. While the stopwatch runs it adds
 * the time since its last tick to elapsedTime and posts itself again after delay milliseconds;
 * once running is cleared it drops itself from the view model. Each tick shows elapsedTime as
 * "mm:ss.t".
 */
public final class DelayedCallback implements Runnable {
    public final long delay;
    public final StopwatchViewModel viewModel;
    public long lastTime = SystemClock.elapsedRealtime();

    public DelayedCallback(long delay, StopwatchViewModel viewModel) {
        this.delay = delay;
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        long now = SystemClock.elapsedRealtime();
        if (viewModel.running) {
            viewModel.elapsedTime += now - lastTime;
            viewModel.handler.postDelayed(this, delay);
        } else {
            viewModel.ticker = null;
        }
        lastTime = now;
        long time = viewModel.elapsedTime;
        viewModel.elapsedText.setValue(String.format(Locale.US, "%02d:%02d.%d", time / 60000, time / 1000 % 60, time / 100 % 10));
    }
}
