package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import ru.quavilio.unitconverter.data.entity.Event;

/**
 * Three input strings and two result events (error and result) for the EMI screen.
 */
public final class VolumeViewModel extends ViewModel {
    public final MutableLiveData<Event> radius = new MutableLiveData<>();
    public final MutableLiveData<Event> height = new MutableLiveData<>();
    public final MutableLiveData<String> volume = new MutableLiveData<>();
    public final MutableLiveData<String> surface = new MutableLiveData<>();
    public final MutableLiveData<String> label = new MutableLiveData<>();
}
