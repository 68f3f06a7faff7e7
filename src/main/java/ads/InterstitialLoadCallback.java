/*
 * Receives interstitial load results for an AdManager. A successful load stores the ad, clears
 * interstitialLoading, attaches an InterstitialCallback so later show and dismiss events reach the
 * manager, and tells the listener. A failure clears the stored ad and reports
 * onInterstitialFailed, then either retries after a delay or reports no fill, depending on the
 * error code.
 */
package ads;

import android.os.Handler;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import events.EventRelay;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final AdManager manager;

    public InterstitialLoadCallback(AdManager manager2) {
        super();
        this.manager = manager2;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        AdManager adManager = this.manager;
        adManager.interstitialLoading = false;
        loadAdError.getMessage();
        // The ad is cleared before the listener is notified, so the listener never sees a stale
        // interstitial during the failure report.
        adManager.interstitialAd = null;
        EventRelay lifecycle = this.manager.listener;
        if (lifecycle != null) {
            lifecycle.onInterstitialFailed();
        }
        // Code 2 reposts the load after 30000 ms. Code 3, or a "No ad config" message, reports no
        // fill. Any other code ends here with no retry.
        if (loadAdError.getCode() == 2) {
            Handler handler = this.manager.handler;
            handler.postDelayed(this.manager.loadInterstitialTask, 30000);
        } else if (loadAdError.getCode() == 3 || loadAdError.getMessage().contains("No ad config")) {
            EventRelay lifecycle2 = this.manager.listener;
            if (lifecycle2 != null) {
                lifecycle2.onNoFill();
            }
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        AdManager adManager = this.manager;
        adManager.interstitialLoading = false;
        adManager.interstitialAd = interstitialAd;
        // Each loaded ad gets its own callback built from this object, so its events reach the
        // same manager.
        interstitialAd.setFullScreenContentCallback(new InterstitialCallback(this));
        EventRelay lifecycle = this.manager.listener;
        if (lifecycle != null) {
            lifecycle.onInterstitialLoaded();
        }
    }
}
