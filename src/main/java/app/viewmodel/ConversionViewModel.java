/*
 * Groups LiveData for a conversion screen and has no logic of its own.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class ConversionViewModel extends ViewModel {
    public final MutableLiveData selectedIndex = new MutableLiveData();
    /**
     * Precision starts at 3. Every other field starts without a value, so observers must handle
     * null.
     */
    public final MutableLiveData precision = new MutableLiveData(3);
    public final MutableLiveData leftOperand = new MutableLiveData();
    public final MutableLiveData rightOperand = new MutableLiveData();
    public final MutableLiveData operator = new MutableLiveData();
    public final MutableLiveData resultValue = new MutableLiveData();
    public final MutableLiveData history = new MutableLiveData();
    public final MutableLiveData errorMessage = new MutableLiveData();
    public final MutableLiveData isLoading = new MutableLiveData();
    public final MutableLiveData isExpanded = new MutableLiveData();
}
