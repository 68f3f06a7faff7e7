/*
 * Holds credit screen state as LiveData with no methods: two raw Event holders, string holders for
 * years, monthly and total, and a term label and month count that start in step.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import ru.quavilio.unitconverter.App;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.R;

public final class CreditViewModel extends ViewModel {

    public final MutableLiveData<Event> amount = new MutableLiveData<>();
    public final MutableLiveData<Event> rate = new MutableLiveData<>();
    public final MutableLiveData<String> years = new MutableLiveData<>();
    public final MutableLiveData<String> monthly = new MutableLiveData<>();
    public final MutableLiveData<String> total = new MutableLiveData<>();
    /**
     * Reads a string resource at construction, so App.instance must already be set. The label
     * starts with ": 0" appended, which matches the 0 in termMonths.
     */
    public final MutableLiveData<String> termText = new MutableLiveData<>(App.instance.getString(R.string.credit_term_in_months) + ": 0");
    public final MutableLiveData<Integer> termMonths = new MutableLiveData<>(0);


}
