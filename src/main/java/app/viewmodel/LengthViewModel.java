/*
 * Holds length conversion state whose unit labels come from string resources, tracking from and to
 * positions in unitNames.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import ru.quavilio.unitconverter.App;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.R;

public final class LengthViewModel extends ViewModel {
    /**
     * Built once when the class loads, so App.instance must be set before the class is first used.
     * Position 0 is the none entry.
     */
    public static final String[] unitNames = new String[]{
            App.instance.getString(R.string.none),
            App.instance.getString(R.string.centimeter),
            App.instance.getString(R.string.inch)
    };
    public final MutableLiveData<String> fromUnitName, toUnitName;
    public final MutableLiveData<Event> conversions = new MutableLiveData<>();
    public final MutableLiveData<Event> factors = new MutableLiveData<>();
    public int fromIndex = 1, toIndex = 2; // default from=centimeter, to=inch
    {
        // instance is not kept
        new MutableLiveData<>();
        // These lines read fromIndex and toIndex after their initializers have run, so the labels
        // start as centimeter and inch. Changing an index later does not update these holders.
        fromUnitName = new MutableLiveData<>(unitNames[fromIndex]);
        toUnitName = new MutableLiveData<>(unitNames[toIndex]);
    }
}
