package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

/**
 * Six string fields for a speed conversion.
 */
public final class SpeedViewModel extends ViewModel {
    public final c0_2<String> speed = new c0_2<>();
    public final c0_2<String> time = new c0_2<>();
    public final c0_2<String> distance = new c0_2<>();
    public final c0_2<String> fromUnit = new c0_2<>();
    public final c0_2<String> toUnit = new c0_2<>();
    public final c0_2<String> result = new c0_2<>();
}
