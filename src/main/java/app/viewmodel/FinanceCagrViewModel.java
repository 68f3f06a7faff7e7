package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import ru.quavilio.unitconverter.data.entity.Event;

/**
 * Three input strings and two result events (error and result) for the CAGR screen.
 */
public final class FinanceCagrViewModel extends ViewModel {

    public final MutableLiveData<Event> count = new MutableLiveData<>();
    public final MutableLiveData<Event> step = new MutableLiveData<>();
    public final MutableLiveData<String> minimum = new MutableLiveData<>();
    public final MutableLiveData<String> maximum = new MutableLiveData<>();
    public final MutableLiveData<String> label = new MutableLiveData<>();

}
