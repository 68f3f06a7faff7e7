package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import ru.quavilio.unitconverter.data.entity.Event;

/**
 * The surface-area screen: interest is the chosen solid, monthly the cube edge, tax, insurance and
 * total the prism sides, rate the radius and years the cylinder height; price carries the error
 * events, down the results and loanAmount the solid to show.
 */
public final class MortgageViewModel extends ViewModel {
    public final MutableLiveData<Event<Integer>> price = new MutableLiveData<>();
    public final MutableLiveData<Event<Double>> down = new MutableLiveData<>();
    public final MutableLiveData<Event<Integer>> loanAmount = new MutableLiveData<>();
    public final MutableLiveData<String> rate = new MutableLiveData<>();
    public final MutableLiveData<String> years = new MutableLiveData<>();
    public final MutableLiveData<String> monthly = new MutableLiveData<>();
    public final MutableLiveData<String> tax = new MutableLiveData<>();
    public final MutableLiveData<String> insurance = new MutableLiveData<>();
    public final MutableLiveData<String> total = new MutableLiveData<>();
    public final MutableLiveData<Integer> interest = new MutableLiveData<>();
}
