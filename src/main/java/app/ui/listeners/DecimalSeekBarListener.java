/*
 * Lets the settings seek bar set the number of decimal places. Drags update the fragment's live
 * value, and on release that value is written to the unit repository and saved as a preference.
 */
package app.ui.listeners;

import android.widget.SeekBar;

import app.misc.MultiTypeHolder;
import repository.UnitRepository;
import ru.quavilio.unitconverter.ui.screens.fragments.AppSettingsFragment;

public final class DecimalSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final AppSettingsFragment fragment;

    public DecimalSeekBarListener(AppSettingsFragment appSettingsFragment) {
        this.fragment = appSettingsFragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Only user drags write back, so the setProgress call made when the value is displayed
        // does not feed into it again.
        if (z) {
            this.fragment.viewModel.decimalPlaces.setValue(i);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        androidx.lifecycle.MutableLiveData decimalPlaces = this.fragment.viewModel.decimalPlaces;
        // Nothing is saved while the value has never been set.
        if (decimalPlaces.getValue() != null) {
            UnitRepository instance = UnitRepository.getInstance();
            instance.decimalPlaces = (Integer) decimalPlaces.getValue();
            MultiTypeHolder.getInstance().putIntPref(instance.decimalPlaces, "PREF_DECIMAL_PLACES");
        }
    }
}
