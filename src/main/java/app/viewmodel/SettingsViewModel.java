/*
 * Each setter keeps three copies in step: it updates its LiveData, writes the value into the
 * UnitRepository singleton, and persists the repository field through MultiTypeHolder under a
 * fixed key. The setters use setValue, so they must be called on the main thread.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.misc.MultiTypeHolder;
import repository.UnitRepository;

public final class SettingsViewModel extends ViewModel {
    public final MutableLiveData initialValues = new MutableLiveData();
    public final MutableLiveData scientificCalculator = new MutableLiveData();
    public final MutableLiveData numberFormat = new MutableLiveData();
    public final MutableLiveData decimalPlaces = new MutableLiveData();

    /**
     * With no value yet this does nothing, so initialValues must be seeded before the toggle
     * works. Otherwise the Boolean is flipped, for example true to false, and the new value is
     * stored and persisted.
     */
    public final void toggleInitialValues() {
        MutableLiveData liveData = this.initialValues;
        if (liveData.getValue() == null) {
            return;
        }
        boolean enabled = !((Boolean) liveData.getValue()).booleanValue();
        liveData.setValue(Boolean.valueOf(enabled));
        UnitRepository unitRepository = UnitRepository.getInstance();
        unitRepository.initialValues = enabled;
        MultiTypeHolder.getInstance().putBooleanPref("PREF_INITIAL_VALUES", unitRepository.initialValues);
    }

    public final void setScientificCalculator(boolean enabled) {
        this.scientificCalculator.setValue(Boolean.valueOf(enabled));
        UnitRepository unitRepository = UnitRepository.getInstance();
        unitRepository.scientificCalculator = enabled;
        MultiTypeHolder.getInstance().putBooleanPref("PREF_SCIENTIFIC_CALCULATOR", unitRepository.scientificCalculator);
    }

    public final void setNumberFormat(int format) {
        this.numberFormat.setValue(Integer.valueOf(format));
        UnitRepository unitRepository = UnitRepository.getInstance();
        unitRepository.numberFormat = format;
        // putIntPref takes the value before the key, the reverse of putBooleanPref's argument
        // order.
        MultiTypeHolder.getInstance().putIntPref(unitRepository.numberFormat, "PREF_NUMBER_FORMAT");
    }
}
