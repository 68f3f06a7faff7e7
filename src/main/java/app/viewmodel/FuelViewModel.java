package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import ru.quavilio.unitconverter.data.entity.Event;

/**
 * Three input strings and two result events (error and result) for the deposit screen.
 */
public final class FuelViewModel extends ViewModel {

    public final MutableLiveData<Event> consumption = new MutableLiveData<>();
    public final MutableLiveData<Event> distance = new MutableLiveData<>();
    public final MutableLiveData<String> fuel = new MutableLiveData<>();
    public final MutableLiveData<String> cost = new MutableLiveData<>();
    public final MutableLiveData<String> efficiency = new MutableLiveData<>();

}
