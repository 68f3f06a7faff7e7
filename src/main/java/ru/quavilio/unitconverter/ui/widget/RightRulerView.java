/*
 * Draws a vertical ruler down the right edge, mirroring LeftRulerView. Ticks grow leftward from
 * the view's right edge, spaced ruler.getDivisionSize() pixels apart from y = 5, and the longest
 * ticks carry their whole-unit count, turned clockwise. Spacing and grouping come from a Ruler
 * built from an integer unit code; the constructor uses 2 and setRightRuler replaces it. A unit of
 * 0 draws nothing.
 */
package ru.quavilio.unitconverter.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import ru.quavilio.unitconverter.data.entity.Ruler;

public class RightRulerView extends View
{
    public Ruler ruler;
    /**
     * Reused as scratch for each tick's length; its starting 30 also sets the label text size.
     */
    public float tickLength = 30.0f;
    public final Paint paint = new Paint();

    public RightRulerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        paint.setDither(true);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(1.0f);
        paint.setTextSize(tickLength);

        setRightRuler(2);
    }

    public int getRightRulerUnit()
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
        // Gap in pixels between a labelled tick's left end and its label.
        int textXOffset = 30;

        do
        {
            // Same tick kinds as LeftRulerView: divisions of getDivisionCount() are 150 px and
            // labelled, half divisions 100, getDivisionCountBeforeBig() divisions 50, others 30.
            if (count % ruler.getDivisionCount() == 0)
            {
                tickLength = 150.0f;
                String measurement = String.valueOf(count / ruler.getDivisionCount());

                // Turning +90 degrees, the opposite of LeftRulerView, makes labels run downward;
                // turning back keeps the tick lines unrotated.
                canvas.rotate(90.0f, getWidth() - tickLength - textXOffset, frequency);
                canvas.drawText(measurement, getWidth() - tickLength - textXOffset, frequency, paint);
                canvas.rotate(-90.0f, getWidth() - tickLength - textXOffset, frequency);
            }
            else if (count % (ruler.getDivisionCount() / 2) == 0)
                tickLength = 100.0f;
            else if (count % ruler.getDivisionCountBeforeBig() == 0)
                tickLength = 50.0f;
            else
                tickLength = 30.0f;

            // Each tick ends at the right edge, so a 150 px tick on a 400 px wide view spans x =
            // 250 to 400.
            canvas.drawLine(getWidth() - tickLength, frequency, getWidth(), frequency, paint);
            frequency += ruler.getDivisionSize();
            count++;
        }
        while (frequency < getHeight());
    }

    /**
     * No redraw is requested here, so a new ruler appears at the next draw.
     */
    public void setRightRuler(int units)
    {
        ruler = new Ruler(units);
    }
}
