package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

/**
 * Holds one label string.
 */
public final class LabelViewModel extends ViewModel {

    public final c0_2<String> label = new c0_2<>();
}
