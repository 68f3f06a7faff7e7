package app.billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.x0;
import androidx.appcompat.widget.j_2;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.b0_2;
import com.android.billingclient.api.d_2;
import com.android.billingclient.api.e_2;
import com.android.billingclient.api.k_2;
import com.android.billingclient.api.p_2;
import com.android.billingclient.api.s_2;
import com.android.billingclient.api.t_2;
import com.android.billingclient.api.v_2;
import com.android.billingclient.api.x_2;
import com.google.android.gms.internal.play_billing.o_2;

import e7.h_2;

import codec.KeyEncoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import params.ProductListBuilder;

import repository.UnitRepository;

import app.misc.MultiTypeHolder;

import ru.quavilio.unitconverter.ui.screens.activities.MainActivity;

import security.PurchaseVerifier;

import tasks.IndexedTask;

import uitasks.PurchaseStateTask;

/**
 * Owns the billing connection, the fetched product details and the accepted purchases. Purchased
 * ids are mirrored into the repository and a preference.
 */
public final class BillingManager implements s_2, e_2, p_2 {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds only purchases that passed the state and signature checks and were already
     * acknowledged. Each is held once, and nothing here removes entries.
     */
    public final ArrayList purchases = new ArrayList();
    public final HashMap skuDetails = new HashMap();
    public x0 activityHolder;
    public boolean inAppLoaded = false;
    public boolean subsLoaded = false;
    /**
     * Backoff for reconnects, in milliseconds. It is reset to 1000 on successful setup.
     */
    public long reconnectDelay = 1000L; // начальная задержка 1 сек
    /**
     * Set when a purchased state is found while no activity holder is attached.
     */
    public boolean pendingUpdate = false;
    public boolean billingConnected = false;
    public d_2 billingClient;

    public BillingManager(Context ctx) {
        HashSet skus = new HashSet();

        // Checked before the client is created, so no client exists for a null context.
        if (ctx == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }

        billingClient = new d_2(ctx, this);
        billingClient.f(this);
    }

    /**
     * Any one of the three ids in the held purchases counts as purchased. PurchaseStateTask runs
     * with 0 when purchased and 1 otherwise, on the UI thread, and only while the activity is not
     * finishing.
     */
    public final void updatePurchaseState() {
        var purchases = this.purchases;
        boolean billingPurchased = false;
        for (Purchase p : (ArrayList<Purchase>) purchases) {
            if (p.a().contains("sub_unlimited_weekly")
                    || p.a().contains("sub_unlimited_yearly")
                    || p.a().contains("unlimited_one_time")) {
                billingPurchased = true;
            }
        }

        if (!billingPurchased) {
            var activity = activityHolder;
            if (activity != null && !((MainActivity) activity.b).isFinishing()) {
                ((MainActivity) activity.b).runOnUiThread(new PurchaseStateTask(activity, 1));
            }
        } else {
            var activity = activityHolder;
            if (activity != null) {
                var main = (MainActivity) activity.b;
                if (!main.isFinishing()) {
                    main.runOnUiThread(new PurchaseStateTask(activity, 0));
                }
            } else {
                // Only the purchased result is remembered for later. A not-purchased result with
                // no activity is dropped.
                pendingUpdate = true;
            }
        }

        var repo = UnitRepository.getInstance();
        var purchasedSkus = repo.purchasedSkus;
        // Rebuilt from scratch on each call, so the stored list always matches the held purchases.
        // An id shared by several purchases is added once.
        purchasedSkus.clear();

        for (var purchase : (ArrayList<Purchase>) purchases) {
            // A missing purchaseState reads as 1 and is kept. Only 4 is skipped.
            int purchaseState = purchase.c.optInt("purchaseState", 1);
            if (purchaseState == 4) {
                continue;
            }

            List skus = purchase.a();
            for (Iterator skuIterator = skus.iterator(); skuIterator.hasNext();) {
                String sku = (String) skuIterator.next();
                if (!purchasedSkus.contains(sku)) {
                    purchasedSkus.add(sku);
                }
            }
        }
        MultiTypeHolder.getInstance().putStringPref("PREF_BOUGHT_SKUS", KeyEncoder.encode(purchasedSkus));
    }

    /**
     * State is refreshed only once both the inapp and subs queries have answered, so one partial
     * list cannot publish early. Null and empty lists follow the same rule.
     */
    public final void handlePurchases(List purchases) {
        if (purchases != null) {
            if (purchases.isEmpty()) {
                if (inAppLoaded && subsLoaded) {
                    updatePurchaseState();
                }
            } else {
                for (Iterator purchaseIterator = purchases.iterator(); purchaseIterator.hasNext();) {
                    Purchase purchase = (Purchase) purchaseIterator.next();
                    boolean isPurchased = true;

                    boolean isSigVerified = true;

                    // check purchase state
                    if (purchase.c.optInt("purchaseState", 1) == 4) {
                        isPurchased = false;
                    }
                    if (isPurchased) {
                        // check signature
                        String signedData = purchase.a;

                        // Any empty field marks the purchase unverified without calling the
                        // verifier. An IOException while building the key also counts as
                        // unverified.
                        if (!TextUtils.isEmpty(signedData) && !TextUtils.isEmpty("YOUR_LICENSE_KEY")
                                && !TextUtils.isEmpty(purchase.b)) {
                            String signature = purchase.b;
                            try {
                                if (!PurchaseVerifier.verifyPurchase(PurchaseVerifier.getLicenseKey(), signedData, signature)) {
                                    isSigVerified = false;
                                }
                            } catch (IOException e) {
                                Log.e("IABUtil/Security", "Error generating PublicKey from encoded key: " + e.getMessage());
                                isSigVerified = false;
                            }
                        } else {
                            isSigVerified = false;
                            Log.w("IABUtil/Security", "Purchase verification failed: missing data.");
                        }
                        if (isSigVerified) {
                            // ack purchase
                            JSONObject json = purchase.c;
                            // A missing "acknowledged" field reads as true, so such purchases are
                            // added directly.
                            boolean isAck = json.optBoolean("acknowledged", true);
                            if (!isAck) {
                                var ackPrm =
                                        new com.android.billingclient.api.b_2(0);
                                // "token" is preferred and "purchaseToken" is the fallback. An
                                // absent token ends up as an empty string and gets the error
                                // result below.
                                String purchaseToken =
                                        json.optString("token", json.optString("purchaseToken"));
                                if (purchaseToken == null) {
                                    throw new IllegalArgumentException("Purchase token must be set");
                                }
                                ackPrm.a = purchaseToken;
                                // This branch never adds the purchase to the list. In each branch
                                // below the listener gets a result.
                                var ackPurchaseListener = new androidx.fragment.app.d_2(this, 6, purchase);

                                var client = billingClient;
                                // Each failed precondition passes its error result straight to the
                                // listener.
                                if (!client.b()) {
                                    client.f.E(h_2.X(2, 3, b0_2.j));
                                    ackPurchaseListener.c(b0_2.j);
                                } else if (TextUtils.isEmpty(ackPrm.a)) {
                                    o_2.e("BillingClient", "Please provide a valid purchase token.");
                                    client.f.E(h_2.X(26, 3, b0_2.g));
                                    ackPurchaseListener.c(b0_2.g);
                                } else if (!client.l) {
                                    client.f.E(h_2.X(27, 3, b0_2.b));
                                    ackPurchaseListener.c(b0_2.b);
                                } else if (client.k(new x_2(client, ackPrm, ackPurchaseListener, 1), 30000L, new j_2(client, ackPurchaseListener, 14), client.g()) == null) {
                                    var newresult =  client.i();
                                    client.f.E(h_2.X(25, 3, newresult));
                                    ackPurchaseListener.c(newresult);
                                }
                            } else {
                                // add item to purchases
                                if (!this.purchases.contains(purchase)) {
                                    this.purchases.add(purchase);
                                }
                                if (inAppLoaded && subsLoaded) {
                                    updatePurchaseState();
                                }
                            }
                        }
                    }
                }
            }
        } else if (inAppLoaded && subsLoaded) {
            updatePurchaseState();
        }
    }

    /**
     * Both flags are cleared first so handlePurchases waits for two fresh answers. The queries are
     * independent and may return in either order.
     */
    public final void queryPurchases() {
        inAppLoaded = false;
        subsLoaded = false;

        var finalListener = new PurchaseQueryListener(this, 0);
        var prm = new com.android.billingclient.api.b_2(0);
        prm.a = "inapp";
        billingClient.d(prm, finalListener);

        var finalListener2 = new PurchaseQueryListener(this, 1);
        var prm3 = new com.android.billingclient.api.b_2(0);
        prm3.a = "subs";
        billingClient.d(prm3, finalListener2);
    }

    public final void scheduleReconnect() {
        // The task is posted with the current delay, and the delay then doubles: 1 s, 2 s, 4 s and
        // so on. After ten failures it would be 1024 s, but it stays at the 900 s cap.
        mainHandler.postDelayed(new IndexedTask(20, this), reconnectDelay);

        // Увеличиваем экспоненциально, но не больше 15 минут
        reconnectDelay = Math.min(reconnectDelay * 2, 15 * 60 * 1000L);
    }

    @Override
    public final void onBillingServiceDisconnected() {
        billingConnected = false;
        scheduleReconnect();
    }

    /**
     * On success this resets the backoff, requests details for both product groups, then queries
     * owned purchases. Any other code schedules a retry.
     */
    @Override
    public final void onBillingSetupFinished(k_2 result) {
        int response = result.a;

        if (response == 0) {
            reconnectDelay = 1000L;
            billingConnected = true;

            List<String> skuList2 = Arrays.asList(BillingSkus.subscriptionSkus);
            List<String> skuList = Arrays.asList(BillingSkus.oneTimeSkus);

            {
                // One product entry per id, all typed "inapp". The subs block below is the same
                // with "subs".
                if (!skuList.isEmpty()) {
                    var skuList3 = new ArrayList();
                    Iterator skuIterator = skuList.iterator();

                    while (skuIterator.hasNext()) {
                        t_2 product = new t_2(0);
                        product.b = (String) skuIterator.next();
                        product.c = "inapp";
                        skuList3.add(product.c());
                    }

                    ProductListBuilder productList = new ProductListBuilder();
                    productList.setProductList(skuList3);
                    v_2 params = new v_2(productList);
                    billingClient.c(params, this);
                }

                if (!skuList2.isEmpty()) {
                    var skuList3 = new ArrayList();
                    Iterator skuIterator = skuList2.iterator();

                    while (skuIterator.hasNext()) {
                        t_2 product = new t_2(0);
                        product.b = (String) skuIterator.next();
                        product.c = "subs";
                        skuList3.add(product.c());
                    }

                    ProductListBuilder productList = new ProductListBuilder();
                    productList.setProductList(skuList3);
                    v_2 params = new v_2(productList);
                    billingClient.c(params, this);
                }

                queryPurchases();
            }
        } else {
            scheduleReconnect();
        }
    }

    @Override
    public final void onProductDetailsResponse(k_2 result, List details) {
        // Details are keyed by their c field. The first entry for a key is kept and later
        // responses never replace it.
        String debugMessage = result.b;
        int responseCode = result.a;
        switch(responseCode) {
            case 0:
                Log.i("BillingManager", "onSkuDetailsResponse: " + responseCode + ' ' + debugMessage);
                ArrayList detailsList = (ArrayList) details;
                if (!detailsList.isEmpty()) {
                    Iterator detailsIterator = detailsList.iterator();

                    while(detailsIterator.hasNext()) {
                        com.android.billingclient.api.o_2 skuDetails = (com.android.billingclient.api.o_2)detailsIterator.next();
                        String key = skuDetails.c;
                        HashMap skuDetails2 = this.skuDetails;
                        if (!skuDetails2.containsKey(key)) {
                            skuDetails2.put(key, skuDetails);
                        }
                    }
                } else {
                    Log.e("BillingManager", "onSkuDetailsResponse: Found null or empty SkuDetails. Check to see if the SKUs you requested are correctly published in the Google Play Console.");
                }
                break;
            case 1:
                Log.i("BillingManager", "onSkuDetailsResponse: " + responseCode + ' ' + debugMessage);
                break;
            case -1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                Log.e("BillingManager", "onSkuDetailsResponse: " + responseCode + ' ' + debugMessage);
                break;
            default:
                Log.wtf("BillingManager", "onSkuDetailsResponse: " + responseCode + ' ' + debugMessage);
                break;
        }
    }

    @Override
    public final void onPurchasesUpdated(k_2 result, List purchases) {
        // A non-zero result or a null list is ignored and triggers no refresh.
        if (result.a == 0 && purchases != null) {
            handlePurchases(purchases);
        }
    }
}
