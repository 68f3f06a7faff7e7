package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

public final class CounterViewModel extends ViewModel {
    public final c0_2 valueA = new c0_2();
    public final c0_2 valueB = new c0_2();
    public final c0_2 valueC = new c0_2();
    public final c0_2 count;
    public final c0_2 total;
    public final c0_2 minimum;
    public final c0_2 maximum;
    public final c0_2 step;

    public CounterViewModel() {
        // count, minimum and step start at 0; total and maximum are built without an initial
        // argument.
        Integer zero = 0;
        this.count = new c0_2(zero);
        this.total = new c0_2();
        this.minimum = new c0_2(zero);
        this.maximum = new c0_2();
        this.step = new c0_2(zero);
    }
}
