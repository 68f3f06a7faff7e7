/* Stand-in for Google Mobile Ads (com.google.android.gms.ads), whose version the app calls is not served:
 * only the members the app calls; no ad ever loads (loads report "no fill") and nothing is shown. */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int width;

    private AdSize(int width) {
        this.width = width;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width);
    }

    public int getWidth() {
        return width;
    }
}
