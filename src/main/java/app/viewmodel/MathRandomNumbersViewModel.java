/*
 * Holds six typed LiveData fields and no logic. Two carry Event objects parameterised with
 * Integer, and three carry strings. The generic types restrict what callers may set, unlike the
 * raw holders in the other view models.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import ru.quavilio.unitconverter.data.entity.Event;

public final class MathRandomNumbersViewModel extends ViewModel {

    /**
     * The Event wrapper is typed with Integer, so only Event<Integer> values can be set here.
     */
    public final MutableLiveData<Event<Integer>> precision = new MutableLiveData<>();
    public final MutableLiveData<Event<Integer>> decimalPlaces = new MutableLiveData<>();
    public final MutableLiveData<String> rounding = new MutableLiveData<>();
    public final MutableLiveData<String> separator = new MutableLiveData<>();
    /**
     * prefix is the only Integer holder here and starts at 3.
     */
    public final MutableLiveData<Integer> prefix = new MutableLiveData<>(3);
    /**
     * Starts empty, so getValue returns null until a string is set.
     */
    public final MutableLiveData<String> suffix = new MutableLiveData<>();
}
