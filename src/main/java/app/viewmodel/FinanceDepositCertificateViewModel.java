package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import ru.quavilio.unitconverter.data.entity.Event;

/**
 * Four input strings and two result events (error and result) for the deposit certificate
 * screen.
 */
public final class FinanceDepositCertificateViewModel extends ViewModel {

    public final MutableLiveData<Event> startDate = new MutableLiveData<>();
    public final MutableLiveData<Event> endDate = new MutableLiveData<>();
    public final MutableLiveData<String> days = new MutableLiveData<>();
    public final MutableLiveData<String> weeks = new MutableLiveData<>();
    public final MutableLiveData<String> months = new MutableLiveData<>();
    public final MutableLiveData<String> years = new MutableLiveData<>();


}
