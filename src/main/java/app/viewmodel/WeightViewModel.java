/*
 * Holds weight-conversion state as LiveData fields with no methods: input and output, from and to
 * units, a result, history, favorites and an error. Each field starts unset, so observers see
 * nothing until outside code sets a value.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class WeightViewModel extends ViewModel {

    public final MutableLiveData weightInput = new MutableLiveData();
    public final MutableLiveData weightOutput = new MutableLiveData();
    public final MutableLiveData weightUnitFrom = new MutableLiveData();
    public final MutableLiveData weightUnitTo = new MutableLiveData();
    public final MutableLiveData weightResult = new MutableLiveData();
    public final MutableLiveData weightHistory = new MutableLiveData();
    public final MutableLiveData weightFavorites = new MutableLiveData();
    public final MutableLiveData weightError = new MutableLiveData();
}
