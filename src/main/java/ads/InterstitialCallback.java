/*
 * Full-screen callback attached to each loaded interstitial. It reaches the AdManager through the
 * load callback that created it. Showing the ad, failing to show it and dismissing it all drop the
 * manager's interstitialAd reference, so the same ad object is not kept after any of these events.
 */
package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import events.EventRelay;

public final class InterstitialCallback extends FullScreenContentCallback {

    public final InterstitialLoadCallback manager;

    public InterstitialCallback(InterstitialLoadCallback interstitialLoadCallback) {
        super();
        this.manager = interstitialLoadCallback;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        AdManager adManager = this.manager.manager;
        adManager.interstitialAd = null;
        EventRelay lifecycle = adManager.listener;
        if (lifecycle != null) {
            // The cast requires the listener relay to target an AdController; on dismissal its
            // hideAds then runs and may navigate the host back.
            AdController controller = (AdController) lifecycle.target;
            controller.hideAds();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.manager.manager.interstitialAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        this.manager.manager.interstitialAd = null;
    }
}
