package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Holds one value: the featured unit types list.
 */
public final class StatusViewModel extends ViewModel {

    public final MutableLiveData status = new MutableLiveData();
}
