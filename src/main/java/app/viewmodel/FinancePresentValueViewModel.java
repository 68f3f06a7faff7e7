/*
 * Holds five raw MutableLiveData fields with no methods; untyped, so any object can be stored and
 * each reader casts it.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Five area holders, each created with no starting value.
 */
public final class FinancePresentValueViewModel extends ViewModel {

    public final MutableLiveData areaInput = new MutableLiveData();

    public final MutableLiveData areaOutput = new MutableLiveData();

    public final MutableLiveData areaUnitFrom = new MutableLiveData();

    public final MutableLiveData areaUnitTo = new MutableLiveData();

    /**
     * getValue returns null until a value is set, so observers must handle null.
     */
    public final MutableLiveData areaResult = new MutableLiveData();
}
