/*
 * Yandex counterpart of the interstitial load callback, bound to a ResultBindingBase. On a load it
 * stores the ad, clears the loading flag, attaches the manager's shared interstitialEventListener
 * and notifies the listener. On a failure it clears the ad and reports the failure.
 */
package ads;

import android.os.Handler;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;

import events.EventRelay;

public final class YandexInterstitialListener implements InterstitialAdLoadListener {

    public final ResultBindingBase manager;

    public YandexInterstitialListener(ResultBindingBase resultBindingBase) {
        this.manager = resultBindingBase;
    }

    @Override
    public final void onAdFailedToLoad(AdRequestError adRequestError) {
        ResultBindingBase adManager = this.manager;
        adManager.interstitialLoading = false;
        adRequestError.getDescription();
        adManager.interstitialAd = null;
        EventRelay lifecycle = this.manager.listener;
        if (lifecycle != null) {
            lifecycle.onInterstitialFailed();
        }
        // Only error code 3 schedules loadInterstitialTask again, 30000 ms later. This listener
        // makes no no-fill report, and every other code stops after the failure notice.
        if (adRequestError.getCode() == 3) {
            Handler handler = this.manager.handler;
            handler.postDelayed(this.manager.loadInterstitialTask, 30000);
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        ResultBindingBase adManager = this.manager;
        adManager.interstitialLoading = false;
        adManager.interstitialAd = interstitialAd;
        interstitialAd.setAdEventListener(this.manager.interstitialEventListener);
        EventRelay lifecycle = this.manager.listener;
        if (lifecycle != null) {
            lifecycle.onInterstitialLoaded();
        }
    }
}
