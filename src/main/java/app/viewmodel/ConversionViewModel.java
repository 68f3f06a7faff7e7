package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

/**
 * Observable state for the conversion screen; only precision gets an initial value, 3.
 */
public final class ConversionViewModel extends ViewModel {
    public final c0_2 selectedIndex = new c0_2();
    public final c0_2 precision = new c0_2(3);
    public final c0_2 leftOperand = new c0_2();
    public final c0_2 rightOperand = new c0_2();
    public final c0_2 operator = new c0_2();
    public final c0_2 resultValue = new c0_2();
    public final c0_2 history = new c0_2();
    public final c0_2 errorMessage = new c0_2();
    public final c0_2 isLoading = new c0_2();
    public final c0_2 isExpanded = new c0_2();
}
