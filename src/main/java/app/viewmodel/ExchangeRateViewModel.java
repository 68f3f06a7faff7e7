/*
 * Holds observable state for a conversion screen: source and target units, input and output
 * values, a formula, history and favorites, an error message, a loading flag and the selected
 * category. Every field starts unset, and the class has no methods, so outside code drives all
 * updates.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ExchangeRateViewModel extends ViewModel {

    public final MutableLiveData unitFrom = new MutableLiveData();
    public final MutableLiveData unitTo = new MutableLiveData();
    public final MutableLiveData inputValue = new MutableLiveData();
    public final MutableLiveData outputValue = new MutableLiveData();
    public final MutableLiveData formula = new MutableLiveData();
    public final MutableLiveData history = new MutableLiveData();
    public final MutableLiveData favorites = new MutableLiveData();
    public final MutableLiveData errorMessage = new MutableLiveData();
    public final MutableLiveData loading = new MutableLiveData();
    public final MutableLiveData selectedCategory = new MutableLiveData();
}
