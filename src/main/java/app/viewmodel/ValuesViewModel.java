/*
 * Holds values screen state: string holders for minimum, maximum, step, rate and an error message,
 * an integer total, and raw holders for two inputs and two results.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class ValuesViewModel extends ViewModel {

    public final MutableLiveData<String> minimum = new MutableLiveData<>();
    public final MutableLiveData<String> maximum = new MutableLiveData<>();
    public final MutableLiveData<String> step = new MutableLiveData<>();
    public final MutableLiveData<String> rate = new MutableLiveData<>();
    public final MutableLiveData<Integer> total = new MutableLiveData<>();
    /**
     * These four use the raw MutableLiveData type, so they accept any object and readers must cast
     * what they get.
     */
    public final MutableLiveData inputA = new MutableLiveData<>();
    public final MutableLiveData inputB = new MutableLiveData<>();
    public final MutableLiveData resultA = new MutableLiveData<>();
    public final MutableLiveData resultB = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public ValuesViewModel() {
        // instance is not kept
        new MutableLiveData<>();
    }

}
