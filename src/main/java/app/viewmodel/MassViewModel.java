/*
 * Keeps mass-conversion state in LiveData fields with no methods. Input, output and unit start
 * empty, massIndex starts at 0 and massValue at the integer 1, and the two label fields start as
 * the strings "0" and "1".
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class MassViewModel extends ViewModel {

    public final MutableLiveData massInput = new MutableLiveData();
    public final MutableLiveData massOutput = new MutableLiveData();
    public final MutableLiveData massUnit = new MutableLiveData();
    public final MutableLiveData massIndex = new MutableLiveData(0);
    public final MutableLiveData massLabel = new MutableLiveData("0");
    public final MutableLiveData massValue = new MutableLiveData(1);
    public final MutableLiveData massUnitLabel = new MutableLiveData("1");
}
