/* Stand-in for Google Mobile Ads (com.google.android.gms.ads), whose version the app calls is not served:
 * only the members the app calls; no ad ever loads (loads report "no fill") and nothing is shown. */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
