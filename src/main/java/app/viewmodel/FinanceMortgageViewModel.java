/*
 * Holds five raw MutableLiveData fields with no methods, so any object can be stored and each
 * reader casts the value.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Five history-list holders, none given a starting value.
 */
public final class FinanceMortgageViewModel extends ViewModel {

    public final MutableLiveData dataSource = new MutableLiveData();

    public final MutableLiveData filter = new MutableLiveData();

    public final MutableLiveData sortOrder = new MutableLiveData();

    public final MutableLiveData items = new MutableLiveData();

    /**
     * Like the other fields, getValue returns null until something sets a value.
     */
    public final MutableLiveData emptyState = new MutableLiveData();
}
