package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import ru.quavilio.unitconverter.data.entity.Event;

/**
 * The area screen: term holds the radius, payment the height, interest the width, total the base,
 * balance and schedule the two trapezoid bases; principal carries the error events and rate the
 * results. selectedPeriod is the chosen shape, a plain int starting at 0.
 */
public final class LoanViewModel extends ViewModel {
    public final MutableLiveData<Event<Integer>> principal = new MutableLiveData<>();
    public final MutableLiveData<Event<Double>> rate = new MutableLiveData<>();
    public final MutableLiveData<String> term = new MutableLiveData<>();
    public final MutableLiveData<String> payment = new MutableLiveData<>();
    public final MutableLiveData<String> interest = new MutableLiveData<>();
    public final MutableLiveData<String> total = new MutableLiveData<>();
    public final MutableLiveData<String> balance = new MutableLiveData<>();
    public final MutableLiveData<String> schedule = new MutableLiveData<>();
    public int selectedPeriod = 0;

}
