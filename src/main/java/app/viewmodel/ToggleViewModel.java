/*
 * Holds toggle screen state: on, off and checked strings, a symbol string and an integer event
 * holder for state.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import ru.quavilio.unitconverter.data.entity.Event;

public final class ToggleViewModel extends ViewModel {
    public final MutableLiveData<String> on = new MutableLiveData<>();
    public final MutableLiveData<String> off = new MutableLiveData<>();
    public final MutableLiveData<String> checked = new MutableLiveData<>();
    /**
     * symbol starts as "Y", the unknown of A:B = X:Y.
     */
    public final MutableLiveData<String> symbol = new MutableLiveData<>("Y");
    /**
     * Unlike the string holders, this carries an Event<Integer>. It starts with no value, as on,
     * off and checked do.
     */
    public final MutableLiveData<Event<Integer>> state = new MutableLiveData<>();
}
