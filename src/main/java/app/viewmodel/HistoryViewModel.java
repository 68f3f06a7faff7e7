/*
 * Keeps history screen state: raw Event holders for entries and selection, string holders for
 * dirty, pending and saved, and a list of BigDecimal items.
 */
package app.viewmodel;

import java.math.BigDecimal;
import java.util.ArrayList;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import ru.quavilio.unitconverter.data.entity.Event;

public final class HistoryViewModel extends ViewModel {

    public final MutableLiveData<Event> entries = new MutableLiveData<>();
    public final MutableLiveData<Event> selected = new MutableLiveData<>();

    public final MutableLiveData<String> dirty = new MutableLiveData<>();

    public final MutableLiveData<String> pending = new MutableLiveData<>();

    public final MutableLiveData<String> saved = new MutableLiveData<>();


    /**
     * This is a plain list, not LiveData, so adding or removing items notifies no observer.
     */
    public final ArrayList<BigDecimal> items = new ArrayList<>();
}
