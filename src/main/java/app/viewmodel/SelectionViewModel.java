/*
 * Tracks a selection with a nullable index and an expanded flag, which are plain fields that
 * notify no one, plus a selectionState LiveData that observers can watch.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SelectionViewModel extends ViewModel {

    public Integer selectedIndex;
    public boolean isExpanded;
    public final MutableLiveData selectionState;

    public SelectionViewModel() {
        selectedIndex = null;
        isExpanded = false;
        selectionState = new MutableLiveData();
    }
}
