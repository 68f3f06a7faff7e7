package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

import repository.UnitRepository;

public final class PreferencesViewModel extends ViewModel {
    public final c0_2 initialValuesEnabled = new c0_2(Boolean.FALSE);
    public final c0_2 scientificEnabled = new c0_2();
    public final c0_2 numberFormat = new c0_2();
    public final c0_2 keepScreenOn = new c0_2();
    /**
     * Read from UnitRepository once, at construction; later changes there are not reflected.
     */
    public final c0_2 hapticFeedback = new c0_2(Boolean.valueOf(UnitRepository.getInstance().premiumActive));
}
