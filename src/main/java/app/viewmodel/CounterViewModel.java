/*
 * Holds eight LiveData fields for a counter screen. count, minimum and step start at the shared
 * boxed 0, while valueA, valueB, valueC, total and maximum start without a value.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class CounterViewModel extends ViewModel {
    public final MutableLiveData valueA = new MutableLiveData();
    public final MutableLiveData valueB = new MutableLiveData();
    public final MutableLiveData valueC = new MutableLiveData();
    public final MutableLiveData count;
    public final MutableLiveData total;
    public final MutableLiveData minimum;
    public final MutableLiveData maximum;
    public final MutableLiveData step;

    public CounterViewModel() {
        Integer zero = 0;
        this.count = new MutableLiveData(zero);
        this.total = new MutableLiveData();
        this.minimum = new MutableLiveData(zero);
        this.maximum = new MutableLiveData();
        this.step = new MutableLiveData(zero);
    }
}
