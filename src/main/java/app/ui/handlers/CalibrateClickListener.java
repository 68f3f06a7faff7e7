package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import java.util.Arrays;

import app.level.BubbleLevelSensor;
import app.misc.MultiTypeHolder;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsBubbleLevelFragment;

/**
 * Buttons of the calibration dialog; the holder's target is the bubble level screen. Action 0
 * calibrates on the next reading, 1 resets every calibration slot. Either closes the dialog.
 */
public final class CalibrateClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final MultiTypeHolder holder;
    public final int action;

    public CalibrateClickListener(Dialog dialog, MultiTypeHolder holder, int action) {
        this.dialog = dialog;
        this.holder = holder;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        BubbleLevelSensor sensor = ((ToolsBubbleLevelFragment) holder.target).bubbleLevelSensor;
        if (action == 0) {
            sensor.calibrating = true;
        } else {
            sensor.calibrating = false;
            Arrays.fill(sensor.pitchCalibration, 0.0F);
            Arrays.fill(sensor.rollCalibration, 0.0F);
            Arrays.fill(sensor.balanceCalibration, 0.0F);
            sensor.activity.getSharedPreferences("bubble_level", 0).edit().clear().apply();
        }
        dialog.dismiss();
    }
}
