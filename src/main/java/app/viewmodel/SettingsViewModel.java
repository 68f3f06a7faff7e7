package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

import app.misc.MultiTypeHolder;
import repository.UnitRepository;

public final class SettingsViewModel extends ViewModel {
    public final c0_2 initialValues = new c0_2();
    public final c0_2 scientificCalculator = new c0_2();
    public final c0_2 numberFormat = new c0_2();
    public final c0_2 vibrate = new c0_2();

    /**
     * Does nothing until initialValues holds a value; otherwise flips it, then updates the
     * repository and the stored preference.
     */
    public final void toggleInitialValues() {
        c0_2 liveData = this.initialValues;
        if (liveData.d() == null) {
            return;
        }
        boolean enabled = !((Boolean) liveData.d()).booleanValue();
        liveData.i(Boolean.valueOf(enabled));
        UnitRepository unitRepository = UnitRepository.getInstance();
        unitRepository.initialValues = enabled;
        // Stores the repository field, which was just set to enabled.
        MultiTypeHolder.getInstance().putBooleanPref("PREF_INITIAL_VALUES", unitRepository.initialValues);
    }

    /**
     * Live data, repository and stored preference are updated in that order.
     */
    public final void setScientificCalculator(boolean enabled) {
        this.scientificCalculator.i(Boolean.valueOf(enabled));
        UnitRepository unitRepository = UnitRepository.getInstance();
        unitRepository.scientificCalculator = enabled;
        MultiTypeHolder.getInstance().putBooleanPref("PREF_SCIENTIFIC_CALCULATOR", unitRepository.scientificCalculator);
    }

    public final void setNumberFormat(int format) {
        this.numberFormat.i(Integer.valueOf(format));
        UnitRepository unitRepository = UnitRepository.getInstance();
        unitRepository.numberFormat = format;
        // putIntPref takes the value first and the key second.
        MultiTypeHolder.getInstance().putIntPref(unitRepository.numberFormat, "PREF_NUMBER_FORMAT");
    }
}
