package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

/**
 * Six string fields for a date range and its spans.
 */
public final class DateViewModel2 extends ViewModel {

    public final c0_2<String> startDate = new c0_2<>();
    public final c0_2<String> endDate = new c0_2<>();
    public final c0_2<String> days = new c0_2<>();
    public final c0_2<String> weeks = new c0_2<>();
    public final c0_2<String> months = new c0_2<>();
    public final c0_2<String> years = new c0_2<>();


}
