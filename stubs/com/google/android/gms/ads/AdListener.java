/* Stand-in for Google Mobile Ads (com.google.android.gms.ads), whose version the app calls is not served:
 * only the members the app calls; no ad ever loads (loads report "no fill") and nothing is shown. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}
