/*
 * A ViewModel with no fields, so it keeps no screen state across configuration changes.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class PlaceholderViewModel extends ViewModel {
    public PlaceholderViewModel() {
        // instance is not kept
        new MutableLiveData<>();
    }
}
