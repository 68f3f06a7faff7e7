package ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Process;
import android.util.DisplayMetrics;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import events.EventRelay;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import app.misc.MultiTypeHolder;

/**
 * Loads wait for SDK init and are skipped when the activity is gone or the premium preference is
 * set.
 */
public final class AdManager extends BaseAdManager {

    public AdView bannerView;
    public InterstitialAd interstitialAd;

    /**
     * Set by the first initializeSdk call. Only that call gets past the guard.
     */
    public final AtomicBoolean loading = new AtomicBoolean(false);

    public final InterstitialLoadCallback interstitialLoadCallback = new InterstitialLoadCallback(this);
    public final BannerAdListener bannerAdListener = new BannerAdListener(this);
    public final DelayedAdTask loadBannerTask = new DelayedAdTask(this, 0);
    public final DelayedAdTask loadInterstitialTask = new DelayedAdTask(this, 1);
    public final DelayedAdTask retryInitTask = new DelayedAdTask(this, 2);
    public final AdRequest adRequest = new AdRequest.Builder().build();

    public AdManager(Activity activity, EventRelay callback) {
        super(activity, callback);
    }

    @Override
    public final void destroy() {
        // The view is paused before it is destroyed. Nulling listener makes any late callback
        // notify nobody.
        this.interstitialLoading = false;
        this.bannerLoading = false;
        if (this.bannerView != null) {
            this.bannerView.pause();
            this.bannerView.destroy();
            this.bannerView.removeAllViews();
            this.bannerView = null;
        }
        if (this.interstitialAd != null) {
            this.interstitialAd = null;
        }
        Handler handler = this.handler;
        handler.removeCallbacks(this.loadBannerTask);
        handler.removeCallbacks(this.loadInterstitialTask);
        this.listener = null;
    }

    @Override
    public final void start() {
        if (((Activity) this.activityRef.get()) == null) {
            return;
        }
        initializeSdk();
    }

    @Override
    public final boolean isInterstitialReady() {
        Activity activity = (Activity) this.activityRef.get();
        return activity != null && this.interstitialAd != null;
    }

    @Override
    public final void loadBanner() {
        Reference reference = this.activityRef;
        Activity activity = (Activity) reference.get();
        if (activity == null || MultiTypeHolder.getInstance().getBooleanPref("PREF_PREMIUM_ACTIVE", false)) {
            return;
        }
        if (!this.initialized) {
            this.bannerPending = true;
            return;
        }
        // Prevents overlapping banner loads. Any older banner is destroyed and replaced.
        if (this.bannerLoading) {
            return;
        }
        if (this.bannerView != null) {
            this.bannerView.destroy();
            this.bannerView.removeAllViews();
            this.bannerView = null;
        }
        AdView bannerView = new AdView(activity);
        this.bannerView = bannerView;
        Activity activity2 = (Activity) reference.get();
        AdSize adSize = null;
        if (activity2 != null) {
            DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
            // Width is in dp, taken from the whole-screen metrics. For example, 1080 px at density
            // 2.625 gives 411 dp.
            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity2, (int) (((float) displayMetrics.widthPixels) / displayMetrics.density));
        }
        if (adSize == null) {
            return;
        }
        this.bannerView.setAdSize(adSize);
        this.bannerView.setAdUnitId("BANNER_AD_UNIT_ID");
        this.bannerView.setAdListener(this.bannerAdListener);
        // 393216 is FOCUS_BLOCK_DESCENDANTS, so the ad's children cannot take focus. Below, -2 is
        // WRAP_CONTENT and gravity 17 is CENTER.
        this.bannerView.setDescendantFocusability(393216);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 17;
        this.bannerView.setLayoutParams(layoutParams);
        this.bannerView.loadAd(this.adRequest);
        this.bannerLoading = true;
    }

    @Override
    public final void loadInterstitial() {
        Activity activity = (Activity) this.activityRef.get();
        if (activity == null || MultiTypeHolder.getInstance().getBooleanPref("PREF_PREMIUM_ACTIVE", false)) {
            return;
        }
        if (!this.initialized) {
            this.interstitialPending = true;
            return;
        }
        // At most one interstitial is loading or held at a time.
        if (this.interstitialLoading || this.interstitialAd != null) {
            return;
        }
        this.interstitialLoading = true;
        InterstitialAd.load(activity, "INTERSTITIAL_AD_UNIT_ID", this.adRequest, this.interstitialLoadCallback);
    }

    @Override
    public final void pause() {
        if (this.bannerView != null) {
            this.bannerView.pause();
        }
    }

    @Override
    public final void resume() {
        BaseAdView bannerAdView = this.bannerView;
        if (bannerAdView != null) {
            bannerAdView.resume();
            this.bannerView.setAdListener(this.bannerAdListener);
        }
    }

    @Override
    public final void showInterstitial() {
        Activity activity = (Activity) this.activityRef.get();
        if (activity == null || this.interstitialAd == null || MultiTypeHolder.getInstance().getBooleanPref("PREF_PREMIUM_ACTIVE", false)) {
            return;
        }
        this.interstitialAd.show(activity);
    }

    public final void initializeSdk() {
        // getAndSet lets exactly one caller proceed, even across threads.
        if (this.loading.getAndSet(true)) {
            return;
        }

        Reference reference = this.activityRef;
        Activity activity = (Activity) reference.get();

        // setDataDirectorySuffix exists from API 28 and must run before any WebView is created in
        // the process. Its failures are swallowed so initialization still continues.
        if (activity != null && Build.VERSION.SDK_INT >= 28) {
            try {
                Iterator<ActivityManager.RunningAppProcessInfo> it = ((ActivityManager) activity.getSystemService("activity")).getRunningAppProcesses().iterator();
                String processName = null;
                while (it.hasNext()) {
                    ActivityManager.RunningAppProcessInfo next = it.next();
                    if (next.pid == Process.myPid()) {
                        processName = next.processName;
                        break;
                    }
                }
                // a secondary process needs its own WebView data directory
                String packageName = activity.getPackageName();
                if (!packageName.equals(processName)) {
                    WebView.setDataDirectorySuffix(processName + ".webview");
                }
            } catch (Exception ignored) {
            }
        }

        // The activity is weakly held and read again, since it may have been cleared in the
        // meantime.
        Activity nonNullActivity = (Activity) reference.get();
        if (nonNullActivity == null) {
            return;
        }

        try {
            AdInitListener listener = new AdInitListener(this);
            MobileAds.initialize(nonNullActivity, listener);

            ArrayList<String> testDeviceIds = new ArrayList<>();

            RequestConfiguration configuration = new RequestConfiguration.Builder()
                    .setTestDeviceIds(testDeviceIds)
                    .build();

            MobileAds.setRequestConfiguration(configuration);
        } catch (Exception exception) {
            // A failed init posts retryInitTask after 3000 ms.
            this.initialized = false;
            exception.getMessage();
            this.handler.postDelayed(this.retryInitTask, 3000L);
        }
    }
}
