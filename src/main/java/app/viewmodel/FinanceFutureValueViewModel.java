/*
 * Holds five raw MutableLiveData fields and nothing else; the untyped fields accept any value, and
 * readers must cast.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Chart state holders; each is created without a starting value.
 */
public final class FinanceFutureValueViewModel extends ViewModel {

    public final MutableLiveData chartData = new MutableLiveData();

    public final MutableLiveData chartLabels = new MutableLiveData();

    public final MutableLiveData chartColors = new MutableLiveData();

    public final MutableLiveData chartTitle = new MutableLiveData();

    /**
     * Final, so observers keep the same holder for the view model's whole life; only its value
     * changes.
     */
    public final MutableLiveData chartVisible = new MutableLiveData();
}
