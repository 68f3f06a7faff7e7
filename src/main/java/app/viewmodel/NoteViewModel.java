package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

/**
 * Holds one note string.
 */
public final class NoteViewModel extends ViewModel {
    public final c0_2<String> note = new c0_2<>();
}
