/*
 * Lists time zones by id, showing each zone's display name, its time in 12-hour form and its raw
 * GMT offset. Clicking a row hands the TimeZone to a type-0 ClickHandler, which writes it into the
 * shared TimeZoneViewModel. One formatter and one Date are reused for every row, so all rows show
 * the time from when the adapter was built.
 */
package ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import ru.quavilio.universalunitconverter.calculator.R;

import app.viewmodel.TimeZoneViewModel;

public final class TimeZoneAdapter extends RecyclerView.Adapter {
    public final Date date;
    public final SimpleDateFormat formatter;
    public final ConverterHolder listener;
    public List timeZoneIds;
    public final TimeZoneViewModel settings;

    public TimeZoneAdapter(List timeZoneIds, TimeZoneViewModel timeZoneViewModel, ConverterHolder listener) {
        this.timeZoneIds = timeZoneIds;
        this.settings = timeZoneViewModel;
        this.formatter = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        this.date = new Date();
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.timeZoneIds.size();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TimeZoneViewHolder timeZoneViewHolder = (TimeZoneViewHolder) viewHolder;
        // An unknown id yields the GMT zone, as TimeZone.getTimeZone does.
        TimeZone timeZone = TimeZone.getTimeZone((String) this.timeZoneIds.get(position));
        String displayName = timeZone.getDisplayName();
        // The raw offset ignores daylight saving. Example: -12600000 ms is -210 minutes, giving
        // hours -3 and minutes abs(-30) = 30, shown as "GMT -3:30". +345 minutes shows as "GMT
        // 5:45" with no plus sign.
        int offsetMinutes = timeZone.getRawOffset() / 60000;
        int hours = offsetMinutes / 60;
        int minutes = Math.abs(offsetMinutes % 60);
        SimpleDateFormat simpleDateFormat = this.formatter;
        // The shared formatter's zone is reset right before each format call, so rows don't
        // inherit the previous row's zone.
        simpleDateFormat.setTimeZone(timeZone);
        timeZoneViewHolder.timeZoneNameText.setText(displayName);
        timeZoneViewHolder.timeText.setText(simpleDateFormat.format(this.date));
        timeZoneViewHolder.timeZoneDifferenceText.setText("GMT " + hours + ":" + (minutes < 10 ? "0" : "") + minutes);
        timeZoneViewHolder.itemView.setOnClickListener(new ClickHandler(this, 0, timeZone));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new TimeZoneViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.time_zone_item, viewGroup, false));
    }
}
