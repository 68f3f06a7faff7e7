/*
 * Shows the current time in two zones and the hour gap between them. refresh reads the clock,
 * formats the time for each zone through one shared formatter, and posts the names, times and
 * difference text to LiveData.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import com.google.android.gms.internal.ads.LabelText;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import ru.quavilio.unitconverter.App;
import ru.quavilio.universalunitconverter.calculator.R;

public final class TimeZoneViewModel extends ViewModel {

    public final MutableLiveData<String> sourceName = new MutableLiveData<>();
    public final MutableLiveData<String> targetName = new MutableLiveData<>();
    public final MutableLiveData<String> sourceTime = new MutableLiveData<>();
    public final MutableLiveData<String> targetTime = new MutableLiveData<>();
    public final MutableLiveData<String> differenceText = new MutableLiveData<>();
    /**
     * Both zones use this one formatter, which gives a 12-hour time with an AM/PM marker in the
     * default locale.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
    public TimeZone sourceZone = TimeZone.getDefault();
    public TimeZone targetZone = TimeZone.getDefault();
    public final Date now = new Date();
    public int selectedZone = 0;

    public void refresh() {
        now.setTime(System.currentTimeMillis());
        sourceName.postValue(sourceZone.getDisplayName());
        // The formatter's zone must be set just before each format call, because the source and
        // target zones share it.
        dateFormat.setTimeZone(sourceZone);
        sourceTime.postValue(dateFormat.format(now));
        targetName.postValue(targetZone.getDisplayName());
        dateFormat.setTimeZone(targetZone);
        targetTime.postValue(dateFormat.format(now));
        StringBuilder builder = new StringBuilder();
        LabelText.appendLabel(App.instance, R.string.time_difference, builder, ": ");
        // Raw offsets leave out daylight saving. The gap in milliseconds, divided by 60 and then
        // by 60000, is truncated to whole hours: +5:30 minus 0 gives 19800000 / 3600000 = 5, and
        // abs drops the sign.
        differenceText.postValue(builder.append(Math.abs((((targetZone.getRawOffset() - sourceZone.getRawOffset())) / 60) / 60000)).append(" ").append(App.instance.getString(R.string.hours)).toString());
    }
}
