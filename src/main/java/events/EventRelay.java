package events;

import com.google.android.gms.ads.AdView;

import ads.AdController;
import app.misc.MultiTypeHolder;
import callbacks.SelectionCallback;
import ru.quavilio.unitconverter.ui.screens.activities.MainActivity;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsBubbleLevelSettingsFragment;
import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Passes ad events on: built around the AdController it reports the ad manager's loads, built
 * around MainActivity it is the controller's host; built around the bubble level settings screen it
 * takes the viscosity dialog's choice.
 */
public final class EventRelay implements SelectionCallback {

    public final Object target;

    public EventRelay(Object target) {
        this.target = target;
    }

    /** A loaded banner goes into the activity's ad container. */
    public void onBannerLoaded(AdView view) {
        MainActivity activity = (MainActivity) ((AdController) target).host.target;
        activity.binding.contentRoot.removeAllViews();
        activity.binding.contentRoot.addView(view);
    }

    public void onInterstitialLoaded() {
    }

    public void onInterstitialFailed() {
    }

    public void onNoFill() {
    }

    public void onAdTimeout() {
    }

    /** Viscosity chosen in the dialog: 0 low, 1 medium, 2 high. */
    @Override
    public void onSelected(int checkedId) {
        ToolsBubbleLevelSettingsFragment fragment = (ToolsBubbleLevelSettingsFragment) target;
        int viscosity = checkedId == R.id.rbTypeLow ? 0 : checkedId == R.id.rbTypeHigh ? 2 : 1;
        fragment.viewModel.rankine.postValue(viscosity);
        MultiTypeHolder.getInstance().putIntPref(viscosity, "PREF_BUBBLE_VISCOSITY");
    }
}
