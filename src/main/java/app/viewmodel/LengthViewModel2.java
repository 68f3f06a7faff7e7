package app.viewmodel;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.w0_2;
import ru.quavilio.unitconverter.App;
import ru.quavilio.universalunitconverter.calculator.R;

public final class LengthViewModel2 extends w0_2 {

    public final c0_2 lengthInput = new c0_2();
    public final c0_2 lengthOutput = new c0_2();
    public final c0_2 lengthUnitFrom = new c0_2();
    public final c0_2 lengthUnitTo = new c0_2();
    public final c0_2 lengthLabel;

    public LengthViewModel2() {
        new c0_2();
        // Localized length text plus ": 0". App.instance is read at construction, so later locale
        // changes aren't reflected.
        lengthLabel = new c0_2(App.instance.getString(R.string.length) + ": 0");
    }
}
