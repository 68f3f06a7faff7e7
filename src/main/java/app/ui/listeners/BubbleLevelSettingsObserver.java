/*
 * Mirrors the bubble level view model's LiveData into the settings layout, with caseIndex picking
 * the target. Cases 0 and 1 take a Boolean and enable or disable a row, layoutSixth or
 * layoutFirst, together with its direct children. Case 2 and every other index take an Integer
 * level and set a description string in tvValue or tvLabel. A null value changes nothing.
 */
package app.ui.listeners;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import ru.quavilio.unitconverter.ui.screens.fragments.ToolsBubbleLevelSettingsFragment;
import ru.quavilio.universalunitconverter.calculator.R;

public final class BubbleLevelSettingsObserver implements Observer {
    /**
     * Fixed at construction. Cases 0 and 1 cast the value to Boolean and the rest cast it to
     * Integer, so a value of the other type fails with ClassCastException.
     */
    public final int caseIndex;
    public final ToolsBubbleLevelSettingsFragment fragment;

    public BubbleLevelSettingsObserver(ToolsBubbleLevelSettingsFragment toolsBubbleLevelSettingsFragment, int i) {
        this.caseIndex = i;
        this.fragment = toolsBubbleLevelSettingsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ConstraintLayout constraintLayout;
        int index = this.caseIndex;
        ToolsBubbleLevelSettingsFragment fragment = this.fragment;
        switch (index) {
            case 0:
                // Enables or disables the viscosity row together with all its children.
                Boolean enabled = (Boolean) obj;
                // A null value returns before the layout is touched, so the row keeps whatever
                // enabled state it had.
                if (enabled == null) {
                    int defaultMode = ToolsBubbleLevelSettingsFragment.DEFAULT_MODE;
                    fragment.getClass();
                    return;
                }
                constraintLayout = fragment.binding.layoutSixth;
                constraintLayout.setEnabled(enabled.booleanValue());
                if (constraintLayout.getChildCount() > 0) {
                    // ConstraintLayout.setEnabled does not pass the state on to its children, so
                    // each direct child is set here too; views nested more than one level deep are
                    // not reached.
                    for (int i = 0; i < constraintLayout.getChildCount(); i++) {
                        constraintLayout.getChildAt(i).setEnabled(enabled.booleanValue());
                    }
                    return;
                }
                return;
            case 1:
                Boolean extraEnabled = (Boolean) obj;
                // Same rule as case 0, applied to the display type row.
                if (extraEnabled == null) {
                    int defaultMode = ToolsBubbleLevelSettingsFragment.DEFAULT_MODE;
                    fragment.getClass();
                    return;
                }
                constraintLayout = fragment.binding.layoutFirst;
                constraintLayout.setEnabled(extraEnabled.booleanValue());
                if (constraintLayout.getChildCount() > 0) {
                    for (int i = 0; i < constraintLayout.getChildCount(); i++) {
                        constraintLayout.getChildAt(i).setEnabled(extraEnabled.booleanValue());
                    }
                    return;
                }
                return;
            case 2:
                Integer viscosity = (Integer) obj;
                int viscosityDefaultMode = ToolsBubbleLevelSettingsFragment.DEFAULT_MODE;
                fragment.getClass();
                if (viscosity != null) {
                    int viscosityValue = viscosity.intValue();
                    // Maps 1 to the medium text and 2 to the high text. Every other value, 0 or
                    // one out of range such as 3, gets the low text.
                    if (viscosityValue != 1) {
                        if (viscosityValue != 2) {
                            fragment.binding.tvValue.setText(R.string.settings_viscosity_low_desc);
                            return;
                        } else {
                            fragment.binding.tvValue.setText(R.string.settings_viscosity_high_desc);
                            return;
                        }
                    }
                    fragment.binding.tvValue.setText(R.string.settings_viscosity_medium_desc);
                    return;
                }
                return;
            default:
                Integer displayType = (Integer) obj;
                int displayTypeDefaultMode = ToolsBubbleLevelSettingsFragment.DEFAULT_MODE;
                fragment.getClass();
                if (displayType != null) {
                    int displayTypeValue = displayType.intValue();
                    // Maps 1 to inclination and 2 to roof pitch, and any other value, such as 0 or
                    // 4, shows the angle text in tvLabel.
                    if (displayTypeValue != 1) {
                        if (displayTypeValue != 2) {
                            fragment.binding.tvLabel.setText(R.string.settings_display_type_angle_desc);
                            return;
                        } else {
                            fragment.binding.tvLabel.setText(R.string.settings_display_type_roof_pitch_desc);
                            return;
                        }
                    }
                    fragment.binding.tvLabel.setText(R.string.settings_display_type_inclination_desc);
                    return;
                }
                return;
        }
    }
}
