package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Holds one value: the recent unit types list.
 */
public final class LabelViewModel extends ViewModel {

    public final MutableLiveData label = new MutableLiveData();
}
