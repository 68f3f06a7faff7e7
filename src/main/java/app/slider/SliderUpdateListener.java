/*
 * Forwards each frame of a ValueAnimator to one of two static SliderView methods. Mode 0 selects
 * the first method and any other mode the second; the slider and the animator are passed along
 * unchanged.
 */
package app.slider;

import android.animation.ValueAnimator;

import com.yandex.div.internal.widget.slider.SliderView;

public final class SliderUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SliderView slider;
    public final int mode;

    public SliderUpdateListener(SliderView slider, int mode) {
        this.mode = mode;
        this.slider = slider;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (mode) {
        case 0:
            SliderView.a(slider, animation);
            break;
        default:
            SliderView.b(slider, animation);
            break;
        }
    }
}
