package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import ru.quavilio.unitconverter.data.entity.Event;

/**
 * Three input strings and two result events (error and result), each starting from the no-argument
 * constructor.
 */
public final class FinanceAnnuityViewModel extends ViewModel {
    public final MutableLiveData<Event> darkMode = new MutableLiveData<>();
    public final MutableLiveData<Event> units = new MutableLiveData<>();
    public final MutableLiveData<String> language = new MutableLiveData<>();
    public final MutableLiveData<String> notifications = new MutableLiveData<>();
    public final MutableLiveData<String> version = new MutableLiveData<>();
}
