/*
 * Keeps start and end Calendars, both set to the current moment, plus label LiveData for each and
 * error and result events. formatDate uses postValue, so it may run on any thread. Days and months
 * are not zero-padded.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.Calendar;

public final class DateViewModel extends ViewModel {
    public final MutableLiveData errorEvent = new MutableLiveData();
    public final MutableLiveData resultEvent = new MutableLiveData();
    public final MutableLiveData startDateLabel = new MutableLiveData();
    public final MutableLiveData endDateLabel = new MutableLiveData();
    public Calendar startDate = Calendar.getInstance();
    public Calendar endDate = Calendar.getInstance();

    /**
     * Fields 5, 2 and 1 are day of month, month (Calendar's zero-based value plus one), and year,
     * joined with dots.
     */
    public static void formatDate(Calendar calendar, MutableLiveData target) {
        int year = calendar.get(1);
        int month = calendar.get(2);
        target.postValue(calendar.get(5) + "." + (month + 1) + "." + year);
    }
}
