/* Stand-in for Google Mobile Ads (com.google.android.gms.ads), whose version the app calls is not served:
 * only the members the app calls; no ad ever loads (loads report "no fill") and nothing is shown. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** The SDK's "no fill" answer, the only one this stand-in gives. */
    static final LoadAdError NO_FILL = new LoadAdError(3, "No fill.");

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
