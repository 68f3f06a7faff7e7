package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import ru.quavilio.unitconverter.data.entity.Event;

/**
 * Four input strings and two result events (error and result) for the fixed deposit screen.
 */
public final class SpeedViewModel extends ViewModel {
    public final MutableLiveData<Event> speed = new MutableLiveData<>();
    public final MutableLiveData<Event> time = new MutableLiveData<>();
    public final MutableLiveData<String> distance = new MutableLiveData<>();
    public final MutableLiveData<String> fromUnit = new MutableLiveData<>();
    public final MutableLiveData<String> toUnit = new MutableLiveData<>();
    public final MutableLiveData<String> result = new MutableLiveData<>();
}
