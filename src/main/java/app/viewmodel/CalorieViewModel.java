/*
 * Holds a calorie screen's state as LiveData holders with no logic of their own: typed event
 * holders for age and weight, string holders for height, activity and the computed bmr, calories,
 * protein and fat, and a plain selection index.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import ru.quavilio.unitconverter.data.entity.Event;

public final class CalorieViewModel extends ViewModel {
    public final MutableLiveData<Event<Integer>> age = new MutableLiveData<>();
    public final MutableLiveData<Event<Double>> weight = new MutableLiveData<>();
    public final MutableLiveData<String> height = new MutableLiveData<>();
    public final MutableLiveData<String> activity = new MutableLiveData<>();
    public final MutableLiveData<String> bmr = new MutableLiveData<>();
    public final MutableLiveData<String> calories = new MutableLiveData<>();
    public final MutableLiveData<String> protein = new MutableLiveData<>();
    public final MutableLiveData<String> fat = new MutableLiveData<>();
    /**
     * The chosen figure, a plain int starting at 0, kept outside the holders.
     */
    public int selectedActivity = 0;
}
