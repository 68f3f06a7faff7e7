/*
 * Applies a settings LiveData value according to kind: kind 0 and 1 copy it into the shared
 * UnitRepository singleton, where MathSettings.format reads the number format, and any other kind
 * turns the activity window's keep-screen-on flag on or off.
 */
package callbacks;

import android.view.WindowManager;

import androidx.lifecycle.Observer;

import repository.UnitRepository;
import ru.quavilio.unitconverter.ui.screens.activities.MainActivity;

/** MainActivity's settings observers: 0 scientific calculator, 1 number format, 2 keep the screen on. */
public final class MainObserver implements Observer {

    public final MainActivity activity;
    public final int kind;

    public MainObserver(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // A null value is ignored, so none of the casts below unboxes null.
        if (value == null) {
            return;
        }
        switch (kind) {
            case 0:
                UnitRepository.getInstance().scientificCalculator = (Boolean) value;
                break;
            case 1:
                UnitRepository.getInstance().numberFormat = (Integer) value;
                break;
            // Every kind other than 0 and 1, not only 2, lands here and expects a Boolean.
            default:
                if ((Boolean) value) {
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                } else {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
                break;
        }
    }
}
