package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;
import ru.quavilio.unitconverter.App;
import ru.quavilio.universalunitconverter.calculator.R;

public final class LengthViewModel extends ViewModel {
    /**
     * These are resolved once, when the class loads, so App.instance must already be set. Index 0
     * is the "none" entry.
     */
    public static final String[] unitNames = new String[]{
            App.instance.getString(R.string.none),
            App.instance.getString(R.string.centimeter),
            App.instance.getString(R.string.inch)
    };
    public final c0_2<String> fromUnitName, toUnitName;
    public final c0_2<String> conversions = new c0_2<>();
    public final c0_2<String> factors = new c0_2<>();
    public int fromIndex = 1, toIndex = 2; // default from=centimeter, to=inch
    {
        // instance is not kept
        new c0_2<>();
        // This block must stay below fromIndex and toIndex, or it reads their default 0 instead of
        // 1 and 2.
        fromUnitName = new c0_2<>(unitNames[fromIndex]);
        toUnitName = new c0_2<>(unitNames[toIndex]);
    }
}
