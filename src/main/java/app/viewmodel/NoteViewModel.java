/*
 * Holds one note string in LiveData; observers get nothing until it is set.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class NoteViewModel extends ViewModel {
    public final MutableLiveData<String> note = new MutableLiveData<>();
}
