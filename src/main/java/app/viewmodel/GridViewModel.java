package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

public final class GridViewModel extends ViewModel {
    public final c0_2<Integer> rows = new c0_2<>();
    /**
     * Only columns gets a starting value; rows and selected do not.
     */
    public final c0_2<Integer> columns = new c0_2<>(3); // default
    public final c0_2<Integer> selected = new c0_2<>();
    public final c0_2<String> cellA = new c0_2<>();
    public final c0_2<String> cellB = new c0_2<>();
    public final c0_2<String> cellC = new c0_2<>();
    public final c0_2<String> cellD = new c0_2<>();
    public final c0_2<String> cellE = new c0_2<>();
    public final c0_2<String> cellF = new c0_2<>();
}
