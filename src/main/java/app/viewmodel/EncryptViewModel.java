/*
 * Holds five LiveData fields and no logic. Four start empty, and lengthLabel is built in the
 * constructor from App.instance, so App.instance must be set before this view model is created.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import ru.quavilio.unitconverter.App;
import ru.quavilio.universalunitconverter.calculator.R;

public final class EncryptViewModel extends ViewModel {

    /**
     * Untyped holder, so readers cast whatever value was stored.
     */
    public final MutableLiveData lengthInput = new MutableLiveData();
    public final MutableLiveData lengthOutput = new MutableLiveData();
    public final MutableLiveData lengthUnitFrom = new MutableLiveData();
    public final MutableLiveData lengthUnitTo = new MutableLiveData();
    public final MutableLiveData lengthLabel;

    public EncryptViewModel() {
        new MutableLiveData();
        // Localized length text plus ": 0". App.instance is read at construction, so later locale
        // changes aren't reflected.
        lengthLabel = new MutableLiveData(App.instance.getString(R.string.length) + ": 0");
    }
}
