package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

/**
 * Five string fields for a fuel calculation.
 */
public final class FuelViewModel extends ViewModel {

    public final c0_2<String> consumption = new c0_2<>();
    public final c0_2<String> distance = new c0_2<>();
    public final c0_2<String> fuel = new c0_2<>();
    public final c0_2<String> cost = new c0_2<>();
    public final c0_2<String> efficiency = new c0_2<>();

}
