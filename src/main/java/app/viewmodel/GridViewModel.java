/*
 * Holds grid screen state in LiveData with no logic: an event holder for rows, a column count, and
 * string holders for the selection and six cells.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import ru.quavilio.unitconverter.data.entity.Event;

public final class GridViewModel extends ViewModel {
    public final MutableLiveData<Event<Integer>> rows = new MutableLiveData<>();
    /**
     * Only columns has a starting value, so its observers get 3 at once. The other holders deliver
     * nothing until they are set.
     */
    public final MutableLiveData<Integer> columns = new MutableLiveData<>(3); // default
    public final MutableLiveData<String> selected = new MutableLiveData<>();
    public final MutableLiveData<String> cellA = new MutableLiveData<>();
    public final MutableLiveData<String> cellB = new MutableLiveData<>();
    public final MutableLiveData<String> cellC = new MutableLiveData<>();
    public final MutableLiveData<String> cellD = new MutableLiveData<>();
    public final MutableLiveData<String> cellE = new MutableLiveData<>();
    public final MutableLiveData<String> cellF = new MutableLiveData<>();
}
