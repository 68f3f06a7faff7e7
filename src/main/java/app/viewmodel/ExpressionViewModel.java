package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

public final class ExpressionViewModel extends ViewModel {
    public final c0_2 label = new c0_2();
    /**
     * Default precision is held as the string "5"; radians mode starts off.
     */
    public final c0_2 defaultPrecision = new c0_2("5");
    public final c0_2 lastAnswer = new c0_2();
    public final c0_2 isRadians = new c0_2(Boolean.FALSE);
}
