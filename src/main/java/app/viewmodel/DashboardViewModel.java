package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

/**
 * Eleven string readings plus index, a plain int starting at 0 that lives outside the holders.
 */
public final class DashboardViewModel extends ViewModel {
    public final c0_2<String> speed = new c0_2<>();
    public final c0_2<String> distance = new c0_2<>();
    public final c0_2<String> time = new c0_2<>();
    public final c0_2<String> pace = new c0_2<>();
    public final c0_2<String> calories = new c0_2<>();
    public final c0_2<String> heartRate = new c0_2<>();
    public final c0_2<String> steps = new c0_2<>();
    public final c0_2<String> altitude = new c0_2<>();
    public final c0_2<String> cadence = new c0_2<>();
    public final c0_2<String> average = new c0_2<>();
    public final c0_2<String> peak = new c0_2<>();
    public int index = 0;
}
