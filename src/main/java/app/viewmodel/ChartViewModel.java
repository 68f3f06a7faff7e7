package app.viewmodel;

import java.util.ArrayList;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

/**
 * Nothing here keeps labels, values and colors the same length.
 */
public final class ChartViewModel extends ViewModel {
    public final c0_2<ArrayList<String>> labels = new c0_2<>();
    public final c0_2<ArrayList<Float>> values = new c0_2<>();
    public final c0_2<int[]> colors = new c0_2<>();
}
