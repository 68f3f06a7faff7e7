package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import ru.quavilio.unitconverter.data.entity.Event;

/**
 * Three input strings and two result events (error and result) for the discount screen.
 */
public final class AreaViewModel extends ViewModel {
    public final MutableLiveData<Event> width = new MutableLiveData<>();
    public final MutableLiveData<Event> length = new MutableLiveData<>();
    public final MutableLiveData<String> area = new MutableLiveData<>();
    public final MutableLiveData<String> perimeter = new MutableLiveData<>();
    public final MutableLiveData<String> unitLabel = new MutableLiveData<>();
}
