/*
 * Handles banner load results for an AdManager. Both outcomes clear bannerLoading. A successful
 * load hands the manager's bannerView to its listener, while a failure may schedule loadBannerTask
 * again or report no fill, depending on the error.
 */
package ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import events.EventRelay;

public final class BannerAdListener extends AdListener {

    public final AdManager manager;

    public BannerAdListener(AdManager adManager) {
        super();
        this.manager = adManager;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        AdManager adManager = this.manager;
        adManager.bannerLoading = false;
        loadAdError.getMessage();
        // Code 2 retries the banner after 30000 ms using the existing view. Code 3 or "No ad
        // config" reports no fill. Other codes stop here.
        if (loadAdError.getCode() == 2) {
            adManager.handler.postDelayed(adManager.loadBannerTask, 30000);
        } else if (loadAdError.getCode() == 3 || loadAdError.getMessage().contains("No ad config")) {
            // With no listener set, the no-fill report is dropped silently.
            EventRelay lifecycle = adManager.listener;
            if (lifecycle != null) {
                lifecycle.onNoFill();
            }
        }
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        AdManager adManager = this.manager;
        adManager.bannerLoading = false;
        AdView bannerView = adManager.bannerView;
        // The listener is signalled only when a banner view exists, so onBannerLoaded is never
        // passed null.
        if (bannerView != null) {
            EventRelay lifecycle = adManager.listener;
            if (lifecycle != null) {
                lifecycle.onBannerLoaded(bannerView);
            }
        }
    }
}
