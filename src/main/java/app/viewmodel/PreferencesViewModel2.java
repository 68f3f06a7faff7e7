package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

public final class PreferencesViewModel2 extends ViewModel {

    public final c0_2<String> precision = new c0_2<>();
    public final c0_2<String> decimalPlaces = new c0_2<>();
    public final c0_2<String> rounding = new c0_2<>();
    public final c0_2<String> separator = new c0_2<>();
    /**
     * prefix is the only Integer holder here and starts at 3.
     */
    public final c0_2<Integer> prefix = new c0_2<>(3);
    public final c0_2<String> suffix = new c0_2<>();
}
