package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

/**
 * Only xPrefix and yPrefix are given starting text.
 */
public final class PlotViewModel extends ViewModel {
    public final c0_2<String> label = new c0_2<>();
    public final c0_2<String> xCoordinate = new c0_2<>();
    public final c0_2<String> yCoordinate = new c0_2<>();
    public final c0_2<String> slope = new c0_2<>();
    public final c0_2<String> intercept = new c0_2<>();
    public final c0_2<String> equation = new c0_2<>();
    public final c0_2<String> errorText = new c0_2<>();
    public final c0_2<String> xPrefix = new c0_2<>("x=");
    public final c0_2<String> yPrefix = new c0_2<>("y=");
}
