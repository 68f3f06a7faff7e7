/*
 * Holds temperature state in LiveData: one field per scale, the source and target units, a
 * converted value and a precision. All start unset and no conversion logic lives here, so callers
 * must fill every field.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class TemperatureViewModel extends ViewModel {

    public final MutableLiveData celsius = new MutableLiveData();
    public final MutableLiveData fahrenheit = new MutableLiveData();
    public final MutableLiveData kelvin = new MutableLiveData();
    public final MutableLiveData rankine = new MutableLiveData();
    public final MutableLiveData sourceUnit = new MutableLiveData();
    public final MutableLiveData targetUnit = new MutableLiveData();
    public final MutableLiveData convertedValue = new MutableLiveData();
    public final MutableLiveData precision = new MutableLiveData();
}
