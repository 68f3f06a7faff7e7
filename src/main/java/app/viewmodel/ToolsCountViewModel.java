/*
 * Holds a counter both as the int count and as the display text counterValue, and both start at
 * zero.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ToolsCountViewModel extends ViewModel {

    public final MutableLiveData counterValue = new MutableLiveData("0");
    public int count = 0;
}
