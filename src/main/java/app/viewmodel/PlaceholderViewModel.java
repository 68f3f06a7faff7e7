package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

/**
 * Has no fields; the constructor keeps nothing.
 */
public final class PlaceholderViewModel extends ViewModel {
    public PlaceholderViewModel() {
        // instance is not kept
        new c0_2<>();
    }
}
