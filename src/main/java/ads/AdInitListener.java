/*
 * Marks the AdManager as initialized when the ads SDK reports completion, then runs any banner or
 * interstitial load that was requested before that point.
 */
package ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {

    public final AdManager manager;

    public AdInitListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        AdManager adManager = this.manager;
        adManager.initialized = true;

        // Each pending flag is cleared after its load call, so a request queued before
        // initialization is loaded here once.
        if (adManager.bannerPending) {
            adManager.loadBanner();
            adManager.bannerPending = false;
        }

        if (adManager.interstitialPending) {
            adManager.loadInterstitial();
            adManager.interstitialPending = false;
        }
    }
}
