/*
 * Exposes preference toggles as LiveData. searchActive starts false. hapticFeedback is seeded
 * once, at construction, from UnitRepository's premiumActive flag, so later changes to that flag
 * are not reflected.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import repository.UnitRepository;

public final class PreferencesViewModel extends ViewModel {
    public final MutableLiveData searchActive = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData scientificEnabled = new MutableLiveData();
    public final MutableLiveData numberFormat = new MutableLiveData();
    public final MutableLiveData keepScreenOn = new MutableLiveData();
    public final MutableLiveData hapticFeedback = new MutableLiveData(Boolean.valueOf(UnitRepository.getInstance().premiumActive));
}
