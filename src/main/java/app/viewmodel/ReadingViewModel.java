package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import ru.quavilio.unitconverter.data.entity.Event;

/**
 * Three input strings and two result events (error and result) for the car loan screen.
 */
public final class ReadingViewModel extends ViewModel {
    public final MutableLiveData<Event> reading = new MutableLiveData<>();
    public final MutableLiveData<Event> unit = new MutableLiveData<>();
    public final MutableLiveData<String> average = new MutableLiveData<>();
    public final MutableLiveData<String> total = new MutableLiveData<>();
    public final MutableLiveData<String> count = new MutableLiveData<>();
}
