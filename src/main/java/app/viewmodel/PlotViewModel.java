/*
 * Holds plot screen state: one integer event holder for errors, six string inputs lettered A to F,
 * and two result strings.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import ru.quavilio.unitconverter.data.entity.Event;

/**
 * Only oneResult and oneResultLabel are given starting text.
 */
public final class PlotViewModel extends ViewModel {
    public final MutableLiveData<Event<Integer>> errorEvent = new MutableLiveData<>();
    public final MutableLiveData<String> inputA = new MutableLiveData<>();
    /**
     * The inputs are declared in the order A, E, D, B, F, C, so match them by name, not by
     * position.
     */
    public final MutableLiveData<String> inputE = new MutableLiveData<>();
    public final MutableLiveData<String> inputD = new MutableLiveData<>();
    public final MutableLiveData<String> inputB = new MutableLiveData<>();
    public final MutableLiveData<String> inputF = new MutableLiveData<>();
    public final MutableLiveData<String> inputC = new MutableLiveData<>();
    /**
     * Because of these starting values, observers receive "x=" and "y=" as soon as they subscribe.
     */
    public final MutableLiveData<String> oneResult = new MutableLiveData<>("x=");
    public final MutableLiveData<String> oneResultLabel = new MutableLiveData<>("y=");
}
