/*
 * Forwards each check-state change of a Chip to the listener held in chip.j, and does nothing
 * while that field is null.
 */
package chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    public final Chip chip;

    public ChipCheckListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CompoundButton.OnCheckedChangeListener listener = chip.j;
        if (listener != null) {
            listener.onCheckedChanged(buttonView, isChecked);
        }
    }
}
