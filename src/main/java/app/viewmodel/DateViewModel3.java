package app.viewmodel;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.w0_2;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateViewModel3 extends w0_2 {

    public final c0_2 selectedDate = new c0_2();

    public final c0_2 displayedDate = new c0_2();

    public final SimpleDateFormat dateFormat;

    public DateViewModel3() {
        // Short weekday, day, full month name, no year. Locale is captured at construction.
        dateFormat = new SimpleDateFormat("EEE, d MMMM", Locale.getDefault());
    }
}
