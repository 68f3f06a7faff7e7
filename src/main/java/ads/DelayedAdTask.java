/*
 * Deferred ad action run by an AdManager and chosen by type: 0 loads a banner into the existing
 * view, 1 loads an interstitial, and any other value initializes the SDK. Types 0 and 1 do nothing
 * once the activity reference returns null or the PREF_PREMIUM_ACTIVE preference is true.
 */
package ads;

import android.app.Activity;

import app.misc.MultiTypeHolder;

public final class DelayedAdTask implements Runnable {

    public final int type;
    public final AdManager manager;

    public DelayedAdTask(AdManager adManager, int type) {
        this.type = type;
        manager = adManager;
    }

    @Override
    public final void run() {
        int type = this.type;
        AdManager adManager = manager;
        switch (type) {
            case 0:
                Activity activity = (Activity) adManager.activityRef.get();
                if (adManager.bannerView != null && activity != null && !MultiTypeHolder.getInstance().getBooleanPref("PREF_PREMIUM_ACTIVE", false)) {
                    adManager.bannerView.loadAd(adManager.adRequest);
                    // The flag is set only after loadAd is issued; BannerAdListener clears it on
                    // load or failure.
                    adManager.bannerLoading = true;
                    return;
                }
                return;
            case 1:
                if (((Activity) adManager.activityRef.get()) != null && !MultiTypeHolder.getInstance().getBooleanPref("PREF_PREMIUM_ACTIVE", false)) {
                    adManager.loadInterstitial();
                    return;
                }
                return;
            default:
                adManager.initializeSdk();
                return;
        }
    }
}
