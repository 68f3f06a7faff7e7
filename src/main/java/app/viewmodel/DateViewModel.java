package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

import java.util.Calendar;

public final class DateViewModel extends ViewModel {
    public final c0_2 yearsDiff = new c0_2();
    public final c0_2 monthsDiff = new c0_2();
    public final c0_2 daysDiff = new c0_2();
    public final c0_2 resultText = new c0_2();
    public Calendar startDate = Calendar.getInstance();
    public Calendar endDate = Calendar.getInstance();

    /**
     * Fields 5, 2 and 1 are day of month, month as Calendar's zero-based value, and year, joined
     * with dots.
     */
    public static void formatDate(Calendar calendar, c0_2 target) {
        int year = calendar.get(1);
        int month = calendar.get(2);
        target.g(calendar.get(5) + "." + month + "." + year);
    }
}
