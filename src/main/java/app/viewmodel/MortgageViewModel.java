package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

/**
 * Ten string fields covering price, loan, payment and cost parts.
 */
public final class MortgageViewModel extends ViewModel {
    public final c0_2<String> price = new c0_2<>();
    public final c0_2<String> down = new c0_2<>();
    public final c0_2<String> loanAmount = new c0_2<>();
    public final c0_2<String> rate = new c0_2<>();
    public final c0_2<String> years = new c0_2<>();
    public final c0_2<String> monthly = new c0_2<>();
    public final c0_2<String> tax = new c0_2<>();
    public final c0_2<String> insurance = new c0_2<>();
    public final c0_2<String> total = new c0_2<>();
    public final c0_2<String> interest = new c0_2<>();
}
