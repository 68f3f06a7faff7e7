package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

/**
 * selectedPeriod is a plain int starting at 0, kept outside the holders.
 */
public final class LoanViewModel extends ViewModel {
    public final c0_2<String> principal = new c0_2<>();
    public final c0_2<String> rate = new c0_2<>();
    public final c0_2<String> term = new c0_2<>();
    public final c0_2<String> payment = new c0_2<>();
    public final c0_2<String> interest = new c0_2<>();
    public final c0_2<String> total = new c0_2<>();
    public final c0_2<String> balance = new c0_2<>();
    public final c0_2<String> schedule = new c0_2<>();
    public int selectedPeriod = 0;

}
