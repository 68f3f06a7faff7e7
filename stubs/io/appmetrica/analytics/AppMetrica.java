/* Stand-in for AppMetrica analytics: the real SDK rejects the app's placeholder key and its service
 * can't be reached; this one accepts the calls and records nothing. */
package io.appmetrica.analytics;

import android.app.Application;
import android.content.Context;

public final class AppMetrica {
    public static void activate(Context context, AppMetricaConfig config) {
    }

    public static void enableActivityAutoTracking(Application application) {
    }
}
