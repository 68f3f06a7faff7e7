/*
 * Holds six raw MutableLiveData fields and no methods or computation. Because the fields are
 * untyped, any object can be stored and readers must cast.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Six holders, all from the no-argument constructor; none gets an initial value.
 */
public final class FinancePensionCalculatorViewModel extends ViewModel {

    public final MutableLiveData inputA = new MutableLiveData();

    public final MutableLiveData inputB = new MutableLiveData();

    public final MutableLiveData resultValue = new MutableLiveData();

    public final MutableLiveData operator = new MutableLiveData();

    public final MutableLiveData expression = new MutableLiveData();

    /**
     * Final, so an observer attached once stays attached to this holder for the view model's life.
     */
    public final MutableLiveData errorState = new MutableLiveData();
}
