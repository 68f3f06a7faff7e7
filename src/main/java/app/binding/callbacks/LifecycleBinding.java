package app.binding.callbacks;

import android.widget.CalendarView;

/** Receives the date a CalendarView reports through DateChangeListener. */
public interface LifecycleBinding {
    void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth);
}
