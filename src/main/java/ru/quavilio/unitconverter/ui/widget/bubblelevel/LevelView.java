/*
 * setOrientation stores smoothed readings, requests a redraw and reports level readings; onDraw
 * then paints a two-axis vial or a rotated one-axis tube from the stored values. The preferences
 * are read once in the constructor, so a settings change only shows in a newly built view.
 */
package ru.quavilio.unitconverter.ui.widget.bubblelevel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

import app.enums.Enums;
import app.misc.MultiTypeHolder;

/**
 * Bubble level: a round vial while the device lies flat, a straight tube while it rests on an
 * edge. The bubble follows the readings, smoothed by the viscosity setting; the angle text follows
 * the show-angle and display-type settings. The listener hears each reading that is level.
 */
public class LevelView extends View {

    /** Told when a reading is level (within half a degree). */
    public interface Listener {
        void onLevel();
    }

    public static final float LEVEL_TOLERANCE = 0.5f;
    /**
     * Angle at which the bubble reaches the wall; larger angles are clamped there.
     */
    public static final float MAX_ANGLE = 30f;

    public Listener listener;
    public Enums orientation = Enums.LANDING;
    public float pitch;
    public float roll;
    public float balance;
    public final boolean showAngle;
    public final int displayType;
    public final float smoothing;
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        MultiTypeHolder preferences = MultiTypeHolder.getInstance();
        showAngle = preferences.getBooleanPref("PREF_BUBBLE_SHOW_ANGLE", true);
        displayType = preferences.getIntPref(1, "PREF_BUBBLE_DISPLAY_TYPE");
        int viscosity = preferences.getIntPref(1, "PREF_BUBBLE_VISCOSITY");
        // Share of each new reading taken: viscosity 0 moves halfway, 1 a fifth, 2 only 8 percent,
        // so higher viscosity lags more; any other value acts as medium.
        smoothing = viscosity == 0 ? 0.5f : viscosity == 2 ? 0.08f : 0.2f;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(4f);
        linePaint.setColor(Color.DKGRAY);
        bubblePaint.setColor(Color.rgb(0x8B, 0xC3, 0x4A));
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(24f * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setOrientation(Enums orientation, float pitch, float roll, float balance) {
        // On a change of orientation the readings are taken as they are, so the bubble does not
        // ease in from the other mode's values.
        if (orientation != this.orientation) {
            this.orientation = orientation;
            this.pitch = pitch;
            this.roll = roll;
            this.balance = balance;
        } else {
            // With smoothing 0.2, stored pitch 10 and reading 0, pitch becomes 8, then 6.4, and so
            // on.
            this.pitch += (pitch - this.pitch) * smoothing;
            this.roll += (roll - this.roll) * smoothing;
            this.balance += (balance - this.balance) * smoothing;
        }
        invalidate();
        // The check uses the smoothed values and fires on every level reading, so a listener is
        // called again and again while the device stays level.
        boolean level = orientation == Enums.LANDING
                ? Math.abs(this.pitch) < LEVEL_TOLERANCE && Math.abs(this.roll) < LEVEL_TOLERANCE
                : Math.abs(this.balance) < LEVEL_TOLERANCE;
        if (level && listener != null) {
            listener.onLevel();
        }
    }

    /** Angle as the display type shows it: 0 degrees, 1 inclination in percent, 2 roof pitch x/12. */
    public String format(float angle) {
        // The absolute angle is used, so every form drops the direction; 45 degrees gives slope 1,
        // shown as 100.0% or 12.0/12.
        double slope = Math.tan(Math.toRadians(Math.abs(angle)));
        if (displayType == 0) {
            return String.format(Locale.getDefault(), "%.1f°", Math.abs(angle));
        } else if (displayType == 2) {
            return String.format(Locale.getDefault(), "%.1f/12", slope * 12);
        }
        return String.format(Locale.getDefault(), "%.1f%%", slope * 100);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // A 500 by 800 view gives size 200 and bubble 40, leaving 160 px of travel.
        float size = Math.min(getWidth(), getHeight()) * 0.4f;
        float bubble = size / 5f;
        String text;
        if (orientation == Enums.LANDING) {
            canvas.drawCircle(cx, cy, size, linePaint);
            canvas.drawCircle(cx, cy, bubble * 1.2f, linePaint);
            // Each offset is the angle over MAX_ANGLE clamped to -1..1, times size minus bubble;
            // roll 15 gives 0.5 times 160, an 80 px shift.
            float dx = Math.max(-1, Math.min(1, roll / MAX_ANGLE)) * (size - bubble);
            float dy = Math.max(-1, Math.min(1, pitch / MAX_ANGLE)) * (size - bubble);
            canvas.drawCircle(cx + dx, cy + dy, bubble, bubblePaint);
            text = format(pitch) + "   " + format(roll);
        } else {
            // The tube lies along the edge the device rests on; the angle text stays upright below.
            canvas.save();
            // TOP turns the drawing upside down, LEFT and RIGHT a quarter turn each way, and any
            // other edge leaves it unrotated.
            canvas.rotate(orientation == Enums.TOP ? 180 : orientation == Enums.LEFT ? 90 : orientation == Enums.RIGHT ? -90 : 0, cx, cy);
            canvas.drawRect(cx - size, cy - bubble * 1.3f, cx + size, cy + bubble * 1.3f, linePaint);
            canvas.drawLine(cx - bubble * 1.3f, cy - bubble * 1.3f, cx - bubble * 1.3f, cy + bubble * 1.3f, linePaint);
            canvas.drawLine(cx + bubble * 1.3f, cy - bubble * 1.3f, cx + bubble * 1.3f, cy + bubble * 1.3f, linePaint);
            float dx = Math.max(-1, Math.min(1, balance / MAX_ANGLE)) * (size - bubble);
            canvas.drawCircle(cx + dx, cy, bubble, bubblePaint);
            canvas.restore();
            text = format(balance);
        }
        if (showAngle) {
            canvas.drawText(text, cx, cy + size + textPaint.getTextSize() * 1.5f, textPaint);
        }
    }
}
