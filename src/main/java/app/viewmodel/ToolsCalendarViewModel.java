/*
 * Keeps a selected and a displayed date as LiveData, plus one date formatter reused for the view
 * model's lifetime.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class ToolsCalendarViewModel extends ViewModel {

    public final MutableLiveData selectedDate = new MutableLiveData();

    public final MutableLiveData displayedDate = new MutableLiveData();

    public final SimpleDateFormat dateFormat;

    public ToolsCalendarViewModel() {
        // The pattern gives an abbreviated weekday, the day of month and the full month name, such
        // as "Mon, 3 March" in English, using the locale in force at creation.
        dateFormat = new SimpleDateFormat("EEE, d MMMM", Locale.getDefault());
    }
}
