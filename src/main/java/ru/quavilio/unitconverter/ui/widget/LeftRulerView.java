/*
 * Draws a vertical ruler down the left edge. Horizontal ticks grow rightward from x = 0, spaced
 * ruler.getDivisionSize() pixels apart from y = 5, and the longest ticks carry their whole-unit
 * count, rotated a quarter turn. Spacing and grouping come from a Ruler built from an integer unit
 * code; the constructor uses 1 and setLeftRuler replaces it. A unit of 0 draws nothing.
 */
package ru.quavilio.unitconverter.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import ru.quavilio.unitconverter.data.entity.Ruler;

public class LeftRulerView extends View
{
    public Ruler ruler;
    /**
     * Reused as scratch for each tick's length; its starting 30 also sets the label text size.
     */
    public float tickLength = 30.0f;
    public final Paint paint = new Paint();

    public LeftRulerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        paint.setDither(true);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(1.0f);
        paint.setTextSize(tickLength);

        setLeftRuler(1);
    }

    public int getLeftRulerUnit()
    {
        return ruler.getUnit();
    }

    @Override
    public final void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        if (ruler.getUnit() == 0)
            return;

        int count = 0;
        float frequency = 5.0f;
        float textYPadding = 10.0f;

        // The do-while always draws at least one tick, even when the view is shorter than 5 px.
        do
        {
            // Tick kinds, in order: a multiple of getDivisionCount() is 150 px and labelled, a
            // multiple of half that count is 100, a multiple of getDivisionCountBeforeBig() is 50,
            // all others 30; with a count of 10 and 2 before big, tick 0 is labelled, 5 is 100, 2,
            // 4, 6 and 8 are 50, and odd ticks are 30.
            if (count % ruler.getDivisionCount() == 0)
            {
                tickLength = 150.0f;

                String measurement = String.valueOf(count / ruler.getDivisionCount());
                // The canvas turns around the label anchor, 24 px past the tick's end and 10 px
                // below it, then turns back, so the lines after it are drawn unrotated.
                canvas.rotate(-90.0f, tickLength + 24.0f, frequency + textYPadding);
                canvas.drawText(measurement, tickLength + 24.0f, textYPadding + frequency, paint);
                canvas.rotate(90.0f, tickLength + 24.0f, textYPadding + frequency);

            }
            else if (count % (ruler.getDivisionCount() / 2) == 0)
                tickLength = 100.0f;
            else if (count % ruler.getDivisionCountBeforeBig() == 0)
                tickLength = 50.0f;
            else
                tickLength = 30.0f;

            canvas.drawLine(0.0f, frequency, tickLength, frequency, paint);
            frequency += ruler.getDivisionSize();
            count++;
        }
        while (frequency < getHeight());
    }

    /**
     * No redraw is requested here, so a new ruler appears at the next draw.
     */
    public void setLeftRuler(int units)
    {
        ruler = new Ruler(units);
    }
}
