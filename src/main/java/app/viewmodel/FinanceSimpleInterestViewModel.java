/*
 * Holds five raw MutableLiveData fields with no methods; untyped, so any object can be stored and
 * each reader casts it.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Five speed holders, each created without a starting value.
 */
public final class FinanceSimpleInterestViewModel extends ViewModel {

    public final MutableLiveData speedInput = new MutableLiveData();

    public final MutableLiveData speedOutput = new MutableLiveData();

    public final MutableLiveData speedUnitFrom = new MutableLiveData();

    public final MutableLiveData speedUnitTo = new MutableLiveData();

    /**
     * getValue returns null until a value is set, so observers must handle null.
     */
    public final MutableLiveData speedResult = new MutableLiveData();
}
