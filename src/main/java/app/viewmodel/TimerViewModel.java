/*
 * Holds a single timer value as LiveData that starts unset.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class TimerViewModel extends ViewModel {

    public final MutableLiveData timerValue = new MutableLiveData();
}
