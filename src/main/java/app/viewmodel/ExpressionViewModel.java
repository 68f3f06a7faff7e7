/*
 * Stores LiveData for an expression screen. The label and last answer start empty, the precision
 * is the string "5", and isRadians starts false.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class ExpressionViewModel extends ViewModel {
    public final MutableLiveData label = new MutableLiveData();
    public final MutableLiveData defaultPrecision = new MutableLiveData("5");
    public final MutableLiveData lastAnswer = new MutableLiveData();
    public final MutableLiveData isRadians = new MutableLiveData(Boolean.FALSE);
}
