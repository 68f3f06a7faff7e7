package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

/**
 * Five string fields for a reading summary.
 */
public final class ReadingViewModel extends ViewModel {
    public final c0_2<String> reading = new c0_2<>();
    public final c0_2<String> unit = new c0_2<>();
    public final c0_2<String> average = new c0_2<>();
    public final c0_2<String> total = new c0_2<>();
    public final c0_2<String> count = new c0_2<>();
}
