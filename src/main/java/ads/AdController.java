/*
 * Ties an AdManager to the hosting screen. The constructor builds the manager with
 * lifecycleCallback as its relay and starts it at once. hideAds navigates the host back only when
 * lastState is 0, and showIfReady shows an interstitial only once one is loaded. A main-thread
 * Handler together with hideTask lets a timeout end the ad flow.
 */
package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import events.EventRelay;

import ru.quavilio.unitconverter.ui.screens.activities.MainActivity;

public final class AdController {

    public final EventRelay host;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Activity activity;
    public AdManager adManager;
    /**
     * Starts at -1, and hideAds sets it back to -1 on every call, so only a 0 stored in between
     * triggers navigation.
     */
    public int lastState = -1;
    public final EventRelay lifecycleCallback = new EventRelay(this);

    public final AdRefreshRunnable hideTask = new AdRefreshRunnable(this);

    public AdController(Activity activity, EventRelay host) {
        this.host = host;
        this.activity = activity;
        AdManager manager = new AdManager(activity, this.lifecycleCallback);
        this.adManager = manager;
        manager.start();
    }

    public final void hideAds() {
        int stateToHide = lastState;
        EventRelay hostRef = host;

        // The cast requires host.target to be a MainActivity; navigation is skipped while that
        // activity is finishing.
        if (!((MainActivity) hostRef.target).isFinishing() && stateToHide == 0) {
            MainActivity main = (MainActivity) hostRef.target;
            main.navController.navigateUp();
        }

        lastState = -1;
    }

    /**
     * Returns false when there is no manager or no ready interstitial; true means showInterstitial
     * was called.
     */
    public final boolean showIfReady() {
        BaseAdManager manager = adManager;
        if (manager == null) {
            return false;
        }

        if (manager.isInterstitialReady()) {
            adManager.showInterstitial();
            return true;
        }
        return false;
    }
}
