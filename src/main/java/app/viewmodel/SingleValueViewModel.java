package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Holds one value for a single-value screen: the selectable unit types list.
 */
public final class SingleValueViewModel extends ViewModel {
    public final MutableLiveData value = new MutableLiveData();
}
