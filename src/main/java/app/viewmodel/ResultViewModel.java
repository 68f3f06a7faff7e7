/*
 * Holds a result's label, value and unit as three LiveData fields. The constructor creates each
 * one empty, and outside code sets and observes them.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ResultViewModel extends ViewModel {

    public final MutableLiveData resultLabel;
    public final MutableLiveData resultValue;
    public final MutableLiveData resultUnit;

    public ResultViewModel() {
        resultLabel = new MutableLiveData();
        resultValue = new MutableLiveData();
        resultUnit = new MutableLiveData();
        new MutableLiveData();
    }
}
