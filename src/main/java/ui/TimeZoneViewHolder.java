/*
 * Finds the name, offset and time text views of one time-zone row once, when the holder is
 * created, for TimeZoneAdapter to fill on each bind.
 */
package ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.quavilio.universalunitconverter.calculator.R;

public final class TimeZoneViewHolder extends RecyclerView.ViewHolder {
    public final TextView timeText;
    public final TextView timeZoneDifferenceText;
    public final TextView timeZoneNameText;

    public TimeZoneViewHolder(View view) {
        super(view);
        this.timeZoneNameText = (TextView) view.findViewById(R.id.textview_timezone_name);
        this.timeZoneDifferenceText = (TextView) view.findViewById(R.id.textview_timezone_difference);
        this.timeText = (TextView) view.findViewById(R.id.textview_time);
    }
}
