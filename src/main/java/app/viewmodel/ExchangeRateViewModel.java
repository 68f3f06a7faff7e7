package app.viewmodel;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.w0_2;

/**
 * All ten holders use the no-argument constructor; inputs, results, loading flag and error all
 * start without a value.
 */
public final class ExchangeRateViewModel extends w0_2 {

    public final c0_2 unitFrom = new c0_2();
    public final c0_2 unitTo = new c0_2();
    public final c0_2 inputValue = new c0_2();
    public final c0_2 outputValue = new c0_2();
    public final c0_2 formula = new c0_2();
    public final c0_2 history = new c0_2();
    public final c0_2 favorites = new c0_2();
    public final c0_2 errorMessage = new c0_2();
    public final c0_2 loading = new c0_2();
    public final c0_2 selectedCategory = new c0_2();
}
