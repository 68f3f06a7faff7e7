/*
 * Abstract base for one ad network's manager: it keeps the host activity weakly, a handler on the
 * main looper, the event relay it reports to, and flags for init state and pending or in-flight
 * banner and interstitial requests. Subclasses supply the lifecycle, load and show methods, and
 * load() chains the two load calls.
 */
package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

import events.EventRelay;

/** What an ad network's manager does for the AdController: load, show and release ads. */
public abstract class BaseAdManager {

    /**
     * Weak, so the manager does not keep the activity alive; get() returns null once the activity
     * has been collected.
     */
    public final WeakReference<Activity> activityRef;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public EventRelay listener;
    public boolean initialized;
    public boolean bannerPending;
    public boolean interstitialPending;
    public boolean bannerLoading;
    public boolean interstitialLoading;

    protected BaseAdManager(Activity activity, EventRelay listener) {
        this.activityRef = new WeakReference<>(activity);
        this.listener = listener;
    }

    public abstract void start();

    public abstract void destroy();

    public abstract void pause();

    public abstract void resume();

    public abstract void loadBanner();

    public abstract void loadInterstitial();

    public abstract void showInterstitial();

    public abstract boolean isInterstitialReady();

    /** Loads both the banner and an interstitial. */
    public final void load() {
        // The banner request is always made before the interstitial request.
        loadBanner();
        loadInterstitial();
    }
}
