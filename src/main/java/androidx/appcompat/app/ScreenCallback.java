package androidx.appcompat.app;

import app.misc.MultiTypeHolder;
import callbacks.SelectionCallback;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsBubbleLevelSettingsFragment;
import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Holds a screen for the app's callbacks: MainActivity as the billing manager's listener, the
 * bubble level settings screen as the display type dialog's callback.
 */
public final class ScreenCallback implements SelectionCallback {

    public final Object screen;

    public ScreenCallback(Object owner) {
        this.screen = owner;
    }

    /** Display type chosen in the dialog: 0 angle, 1 inclination, 2 roof pitch. */
    @Override
    public void onSelected(int checkedId) {
        ToolsBubbleLevelSettingsFragment fragment = (ToolsBubbleLevelSettingsFragment) screen;
        int displayType = checkedId == R.id.rbTypeAngle ? 0 : checkedId == R.id.rbTypeRoofPitch ? 2 : 1;
        fragment.viewModel.fahrenheit.postValue(displayType);
        MultiTypeHolder.getInstance().putIntPref(displayType, "PREF_BUBBLE_DISPLAY_TYPE");
    }
}
