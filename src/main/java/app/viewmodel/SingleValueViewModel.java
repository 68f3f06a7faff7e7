package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

/**
 * Holds one string for a single-value screen.
 */
public final class SingleValueViewModel extends ViewModel {
    public final c0_2<String> value = new c0_2<>();
}
