package app.viewmodel;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.w0_2;

/**
 * Eight holders, including history, favorites and error; none receives a starting value.
 */
public final class WeightViewModel extends w0_2 {

    public final c0_2 weightInput = new c0_2();
    public final c0_2 weightOutput = new c0_2();
    public final c0_2 weightUnitFrom = new c0_2();
    public final c0_2 weightUnitTo = new c0_2();
    public final c0_2 weightResult = new c0_2();
    public final c0_2 weightHistory = new c0_2();
    public final c0_2 weightFavorites = new c0_2();
    public final c0_2 weightError = new c0_2();
}
