/*
 * An image view that rotates itself to show azimuth, in degrees. When animating is false, each
 * draw sets the rotation straight to azimuth. When it is true, each draw moves azimuth one step of
 * a damped spring toward bearing, using the lengths of the last two frames, and then calls
 * postInvalidate so the next frame repeats the step.
 */
package ru.quavilio.unitconverter.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Date;

public class CompassView extends AppCompatImageView
{
    public float azimuth = 0.0f;
    public boolean animating = false;
    public float bearing;
    public long previousUpdateTime;
    public long lastUpdateTime;
    public final float smoothingFactor = 0.1f;
    public final float dampingFactor = 10.0f;
    public float previousAzimuth;
    public final float gravityScale = 1000.0f;
    public float lastRotation;

    public CompassView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas)
    {
        if (animating)
        {
            long currentTime = new Date().getTime();
            // Seconds since the last frame, capped at 0.25; when capped, lastUpdateTime is moved
            // to 250 ms before now, so after a 2 s pause the step still uses 0.25.
            float deltaTime = (float) (currentTime - lastUpdateTime) / 1000.0f;

            if (deltaTime > 0.25f)
            {
                lastUpdateTime = currentTime - Math.round(250.0f);
                deltaTime = 0.25f;
            }

            // Length of the frame before, capped at 0.25 s as well.
            float timeDifference = (float) (lastUpdateTime - previousUpdateTime) / 1000.0f;
            if (timeDifference > 0.25f) timeDifference = 0.25f;

            // At about 60 fps (dt of about 0.0167 s), smoothingTerm is about 0.1/0.000278, or 360,
            // and dampingTerm is about 600.
            float smoothingTerm = smoothingFactor / deltaTime / timeDifference;
            float dampingTerm = dampingFactor / deltaTime;

            // Damped spring step towards the bearing
            float gravityVector = (float) (Math.sin(Math.toRadians(bearing)) * Math.cos(Math.toRadians(azimuth)) - Math.sin(Math.toRadians(azimuth)) * Math.cos(Math.toRadians(bearing)));
            float newAzimuth = (float) ((smoothingTerm * (2.0f * azimuth - previousAzimuth) + dampingTerm * azimuth + gravityScale * gravityVector) / (smoothingTerm + dampingTerm));

            previousAzimuth = azimuth;
            azimuth = newAzimuth;

            previousUpdateTime = lastUpdateTime;
            lastUpdateTime = currentTime;

            // Rotation is applied only when it moves by at least 0.1 degree from the last applied
            // value.
            if (!(Math.abs(lastRotation - newAzimuth) < 0.1f))
                setRotation(lastRotation = azimuth);
        }
        else
            setRotation(azimuth);

        super.onDraw(canvas);
        if (animating) postInvalidate();
    }
}
