package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

/**
 * Holds one status string.
 */
public final class StatusViewModel extends ViewModel {

    public final c0_2<String> status = new c0_2<>();
}
