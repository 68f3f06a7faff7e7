package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import ru.quavilio.unitconverter.data.entity.Event;

/**
 * values holds the typed number, colors its Roman numerals and labels the error events.
 */
public final class ChartViewModel extends ViewModel {
    public final MutableLiveData<Event<Integer>> labels = new MutableLiveData<>();
    public final MutableLiveData<String> values = new MutableLiveData<>();
    public final MutableLiveData<String> colors = new MutableLiveData<>();
}
