/*
 * Static helpers that take an IndicatorAnimator together with a progress start value or a progress
 * end value.
 */
package indicator;

import com.yandex.div.internal.widget.indicator.animations.IndicatorAnimator;

abstract public class IndicatorAnimators {

    public static void setProgressTo(IndicatorAnimator animator, float animProgressTo) {
    }

    public static void setProgressFrom(IndicatorAnimator animator, float animProgressFrom) {
    }
}
