package app.binding.callbacks;

import android.widget.CalendarView;

/** A CalendarView's date-change listener that forwards the chosen date to the binding. */
public final class DateChangeListener implements CalendarView.OnDateChangeListener {
    private final LifecycleBinding listener;

    public DateChangeListener(LifecycleBinding listener) {
        this.listener = listener;
    }

    @Override
    public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
        listener.onSelectedDayChange(view, year, month, dayOfMonth);
    }
}
