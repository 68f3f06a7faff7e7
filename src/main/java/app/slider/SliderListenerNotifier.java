/*
 * Static entry points that take a slider change listener and a value, one boxed and one primitive;
 * neither body acts on them.
 */
package app.slider;

import com.yandex.div.internal.widget.slider.SliderView;

public abstract class SliderListenerNotifier {
    public static void notifyValueChangedBoxed(SliderView.ChangedListener listener, Float value) {

    }

    public static void notifyValueChanged(SliderView.ChangedListener listener, float value) {
    }
}
