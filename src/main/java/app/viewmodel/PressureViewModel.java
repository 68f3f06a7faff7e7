/*
 * Stores pressure-conversion state in LiveData fields without methods. Input, output and unit
 * start empty, while pressureLabel starts as the string "1" and pressureValue as the integer 1.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class PressureViewModel extends ViewModel {

    public final MutableLiveData pressureInput = new MutableLiveData();
    public final MutableLiveData pressureOutput = new MutableLiveData();
    public final MutableLiveData pressureUnit = new MutableLiveData();
    public final MutableLiveData pressureLabel = new MutableLiveData("1");
    public final MutableLiveData pressureValue = new MutableLiveData(1);
}
