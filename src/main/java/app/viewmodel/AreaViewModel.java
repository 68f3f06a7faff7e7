package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

/**
 * Five string fields for a rectangle's sizes.
 */
public final class AreaViewModel extends ViewModel {
    public final c0_2<String> width = new c0_2<>();
    public final c0_2<String> length = new c0_2<>();
    public final c0_2<String> area = new c0_2<>();
    public final c0_2<String> perimeter = new c0_2<>();
    public final c0_2<String> unitLabel = new c0_2<>();
}
