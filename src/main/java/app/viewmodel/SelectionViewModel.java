package app.viewmodel;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.w0_2;

public final class SelectionViewModel extends w0_2 {

    /**
     * Boxed so it can start as null; check before unboxing to int.
     */
    public Integer selectedIndex;
    public boolean isExpanded;
    public final c0_2 selectionState;

    public SelectionViewModel() {
        selectedIndex = null;
        isExpanded = false;
        selectionState = new c0_2();
    }
}
