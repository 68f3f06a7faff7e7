/*
 * Exposes dashboard state to observers without any logic. Each holder starts with no value, so
 * observers get no callback until a value is set or posted.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import ru.quavilio.unitconverter.data.entity.Event;

/**
 * Nine string readings, the error and result events, plus index, a plain int starting at 0 that
 * lives outside the holders.
 */
public final class DashboardViewModel extends ViewModel {
    /**
     * error and result use the raw Event type, so their payload type is not checked at compile
     * time.
     */
    public final MutableLiveData<Event> error = new MutableLiveData<>();
    public final MutableLiveData<Event> result = new MutableLiveData<>();
    public final MutableLiveData<String> time = new MutableLiveData<>();
    public final MutableLiveData<String> pace = new MutableLiveData<>();
    public final MutableLiveData<String> calories = new MutableLiveData<>();
    public final MutableLiveData<String> heartRate = new MutableLiveData<>();
    public final MutableLiveData<String> steps = new MutableLiveData<>();
    public final MutableLiveData<String> altitude = new MutableLiveData<>();
    public final MutableLiveData<String> cadence = new MutableLiveData<>();
    public final MutableLiveData<String> average = new MutableLiveData<>();
    public final MutableLiveData<String> peak = new MutableLiveData<>();
    /**
     * Assigning index notifies no observer.
     */
    public int index = 0;
}
