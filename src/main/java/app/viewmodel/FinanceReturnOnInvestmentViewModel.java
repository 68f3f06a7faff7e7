/*
 * Holds six raw MutableLiveData fields and no methods or computation. Because the fields are
 * untyped, any object can be stored and readers must cast.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Volume holders including history; all built without a starting value.
 */
public final class FinanceReturnOnInvestmentViewModel extends ViewModel {

    public final MutableLiveData volumeInput = new MutableLiveData();

    public final MutableLiveData volumeOutput = new MutableLiveData();

    public final MutableLiveData volumeUnitFrom = new MutableLiveData();

    public final MutableLiveData volumeUnitTo = new MutableLiveData();

    public final MutableLiveData volumeResult = new MutableLiveData();

    /**
     * Final, so observers stay attached to the same holder for the view model's life.
     */
    public final MutableLiveData volumeHistory = new MutableLiveData();
}
