package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

/**
 * Five string fields for a counter screen.
 */
public final class CounterViewModel2 extends ViewModel {

    public final c0_2<String> count = new c0_2<>();
    public final c0_2<String> step = new c0_2<>();
    public final c0_2<String> minimum = new c0_2<>();
    public final c0_2<String> maximum = new c0_2<>();
    public final c0_2<String> label = new c0_2<>();

}
