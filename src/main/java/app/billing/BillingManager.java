/*
 * Connects to Google Play Billing, loads product details and owned purchases, verifies and
 * acknowledges those purchases, and publishes which products the user owns. A successful setup
 * resets the retry delay, requests details for each product type and calls queryPurchases. The two
 * query listeners set the loaded flags and pass their results to handlePurchases, as
 * onPurchasesUpdated does for new purchases. handlePurchases keeps verified, acknowledged,
 * non-pending purchases in the shared list and calls updatePurchaseState only once both flags are
 * set. updatePurchaseState notifies the screen and stores the owned product IDs. A disconnect or a
 * failed setup schedules a reconnect with a doubling delay.
 */
package app.billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.ScreenCallback;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import codec.KeyEncoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import repository.UnitRepository;

import app.misc.MultiTypeHolder;

import ru.quavilio.unitconverter.ui.screens.activities.MainActivity;

import security.PurchaseVerifier;

import tasks.IndexedTask;

import uitasks.PurchaseStateTask;

public final class BillingManager implements PurchasesUpdatedListener, BillingClientStateListener, ProductDetailsResponseListener {
    /**
     * Static, so every instance shares one handler; reconnect tasks posted here run on the main
     * thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Purchases accepted by handlePurchases, each added only when not already contained.
     * updatePurchaseState derives the owned state from this list.
     */
    public final ArrayList purchases = new ArrayList();
    /**
     * Maps a product id to its ProductDetails; onProductDetailsResponse fills it.
     */
    public final HashMap productDetails = new HashMap();
    /**
     * updatePurchaseState casts this callback's screen to MainActivity, so the screen must be a
     * MainActivity whenever a listener is attached.
     */
    public ScreenCallback listener;
    /**
     * queryPurchases clears it, and PurchaseQueryListener sets it when the one-time query answers,
     * whether or not that query succeeded. Together with subsLoaded it gates every call to
     * updatePurchaseState.
     */
    public boolean inAppLoaded = false;
    /**
     * Works like inAppLoaded, but for the subscription query.
     */
    public boolean subsLoaded = false;
    /**
     * Each scheduleReconnect doubles it, up to 15 minutes; a successful setup resets it to 1000.
     */
    public long reconnectDelay = 1000L; // начальная задержка 1 сек
    /**
     * Set when an owned product is found while no listener is attached; this class never clears
     * it.
     */
    public boolean pendingNotify = false;
    /**
     * Set after a successful setup and cleared on disconnect.
     */
    public boolean connected = false;
    public BillingClient billingClient;

    /**
     * A null context throws before any client exists. Otherwise the connection starts at once, so
     * billingClient is set by the time the constructor returns.
     */
    public BillingManager(Context ctx) {
        HashSet skus = new HashSet();

        if (ctx == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }

        connect(ctx);
    }

    /** Builds a client that reports purchases here, and starts its connection. */
    public final void connect(Context ctx) {
        // Enabling pending purchases for one-time products lets the client report purchases in the
        // PENDING state, which handlePurchases skips.
        billingClient = BillingClient.newBuilder(ctx).setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        // The outcome arrives in onBillingSetupFinished or onBillingServiceDisconnected on this
        // object.
        billingClient.startConnection(this);
    }

    /**
     * Publishes the owned state in two passes over purchases. The first pass sets a flag when any
     * purchase holds one of the three unlimited product IDs. The second rebuilds the repository's
     * purchasedSkus from non-pending purchases and saves them encoded.
     */
    public final void updatePurchaseState() {
        var purchases = this.purchases;
        boolean billingPurchased = false;
        // This pass does not check the purchase state, so a pending purchase here still counts as
        // owned.
        for (Purchase p : (ArrayList<Purchase>) purchases) {
            if (p.getProducts().contains("sub_unlimited_weekly")
                    || p.getProducts().contains("sub_unlimited_yearly")
                    || p.getProducts().contains("unlimited_one_time")) {
                billingPurchased = true;
            }
        }

        // The not-owned case posts PurchaseStateTask with mode 1 and the owned case posts mode 0,
        // each on the UI thread and only while the activity is not finishing. With no listener
        // attached, only the owned case sets pendingNotify.
        if (!billingPurchased) {
            var activity = listener;
            if (activity != null && !((MainActivity) activity.screen).isFinishing()) {
                ((MainActivity) activity.screen).runOnUiThread(new PurchaseStateTask(activity, 1));
            }
        } else {
            var activity = listener;
            if (activity != null) {
                var main = (MainActivity) activity.screen;
                if (!main.isFinishing()) {
                    main.runOnUiThread(new PurchaseStateTask(activity, 0));
                }
            } else {
                pendingNotify = true;
            }
        }

        var repo = UnitRepository.getInstance();
        var purchasedSkus = repo.purchasedSkus;
        // Cleared first so that products no longer in purchases drop out; the list is rebuilt from
        // scratch on every call.
        purchasedSkus.clear();

        for (var purchase : (ArrayList<Purchase>) purchases) {
            // Only pending purchases are skipped.
            int purchaseState = purchase.getPurchaseState();
            if (purchaseState == Purchase.PurchaseState.PENDING) {
                continue;
            }

            List skus = purchase.getProducts();
            for (Iterator skuIterator = skus.iterator(); skuIterator.hasNext();) {
                String sku = (String) skuIterator.next();
                // Deduplicates across purchases: purchases holding [a, b] and [b] give [a, b].
                if (!purchasedSkus.contains(sku)) {
                    purchasedSkus.add(sku);
                }
            }
        }
        // The whole list, encoded, replaces the stored preference on every call.
        MultiTypeHolder.getInstance().putStringPref("PREF_BOUGHT_SKUS", KeyEncoder.encode(purchasedSkus));
    }

    /**
     * A null or empty list only refreshes the state, and only after both queries have answered. In
     * a non-empty list, a purchase is skipped if pending and rejected if its signature fails. A
     * verified purchase is acknowledged asynchronously if it is not yet acknowledged; otherwise it
     * is added to purchases and the state is refreshed.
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
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                        isPurchased = false;
                    }
                    if (isPurchased) {
                        // check signature
                        String signedData = purchase.getOriginalJson();

                        // If the original JSON or the signature is missing, the purchase is
                        // rejected with a warning.
                        if (!TextUtils.isEmpty(signedData) && !TextUtils.isEmpty("YOUR_LICENSE_KEY")
                                && !TextUtils.isEmpty(purchase.getSignature())) {
                            String signature = purchase.getSignature();
                            try {
                                // A false result and an IOException both reject the purchase;
                                // nothing is thrown to the caller.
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
                            boolean isAck = purchase.isAcknowledged();
                            if (!isAck) {
                                var ackPrm = AcknowledgePurchaseParams.newBuilder();
                                String purchaseToken = purchase.getPurchaseToken();
                                // A null token throws out of the loop, so purchases after it in
                                // the list are not handled.
                                if (purchaseToken == null) {
                                    throw new IllegalArgumentException("Purchase token must be set");
                                }
                                ackPrm.setPurchaseToken(purchaseToken);
                                // This branch never adds the purchase to the list: the listener
                                // adds it once the store confirms the acknowledgement.
                                var ackPurchaseListener = new androidx.fragment.app.AcknowledgeListener(this, 6, purchase);

                                var client = billingClient;
                                client.acknowledgePurchase(ackPrm.build(), ackPurchaseListener);
                            } else {
                                // add item to purchases
                                if (!this.purchases.contains(purchase)) {
                                    this.purchases.add(purchase);
                                }
                                // Waiting for both flags stops the first query's reply from
                                // publishing an owned state that lacks the other product type.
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
     * Clears both flags before issuing the two asynchronous queries, so handlePurchases holds off
     * updatePurchaseState until both replies arrive. Listener type 0 marks the one-time reply and
     * type 1 the subscription reply.
     */
    public final void queryPurchases() {
        inAppLoaded = false;
        subsLoaded = false;

        var finalListener = new PurchaseQueryListener(this, 0);
        var prm = QueryPurchasesParams.newBuilder();
        prm.setProductType("inapp");
        billingClient.queryPurchasesAsync(prm.build(), finalListener);

        var finalListener2 = new PurchaseQueryListener(this, 1);
        var prm3 = QueryPurchasesParams.newBuilder();
        prm3.setProductType("subs");
        billingClient.queryPurchasesAsync(prm3.build(), finalListener2);
    }

    /**
     * Posts IndexedTask for this manager after the current delay, then doubles the delay with a
     * cap of 900000 ms. Retries therefore wait 1 s, 2 s, 4 s and so on up to 512 s, then 900 s
     * each time, since the next doubling (1024000) exceeds the cap.
     */
    public final void scheduleReconnect() {
        mainHandler.postDelayed(new IndexedTask(20, this), reconnectDelay);

        // Увеличиваем экспоненциально, но не больше 15 минут
        reconnectDelay = Math.min(reconnectDelay * 2, 15 * 60 * 1000L);
    }

    @Override
    public final void onBillingServiceDisconnected() {
        connected = false;
        scheduleReconnect();
    }

    @Override
    public final void onBillingSetupFinished(BillingResult result) {
        int response = result.getResponseCode();

        // Code 0 is the library's OK code; any other setup result is retried with backoff.
        if (response == 0) {
            // Resetting here makes a later disconnect start again at 1 s.
            reconnectDelay = 1000L;
            connected = true;

            List<String> skuList2 = Arrays.asList(BillingSkus.subscriptionSkus);
            List<String> skuList = Arrays.asList(BillingSkus.oneTimeSkus);

            {
                // Sends one details request per product type, and each answers to
                // onProductDetailsResponse on this object. An empty ID array sends no request.
                if (!skuList.isEmpty()) {
                    var skuList3 = new ArrayList();
                    Iterator skuIterator = skuList.iterator();

                    while (skuIterator.hasNext()) {
                        QueryProductDetailsParams.Product.Builder product = QueryProductDetailsParams.Product.newBuilder();
                        product.setProductId((String) skuIterator.next());
                        product.setProductType("inapp");
                        skuList3.add(product.build());
                    }

                    QueryProductDetailsParams.Builder productList = QueryProductDetailsParams.newBuilder();
                    productList.setProductList(skuList3);
                    QueryProductDetailsParams params = productList.build();
                    billingClient.queryProductDetailsAsync(params, this);
                }

                if (!skuList2.isEmpty()) {
                    var skuList3 = new ArrayList();
                    Iterator skuIterator = skuList2.iterator();

                    while (skuIterator.hasNext()) {
                        QueryProductDetailsParams.Product.Builder product = QueryProductDetailsParams.Product.newBuilder();
                        product.setProductId((String) skuIterator.next());
                        product.setProductType("subs");
                        skuList3.add(product.build());
                    }

                    QueryProductDetailsParams.Builder productList = QueryProductDetailsParams.newBuilder();
                    productList.setProductList(skuList3);
                    QueryProductDetailsParams params = productList.build();
                    billingClient.queryProductDetailsAsync(params, this);
                }

                // Purchases are queried right away, without waiting for the details replies.
                queryPurchases();
            }
        } else {
            scheduleReconnect();
        }
    }

    @Override
    public final void onProductDetailsResponse(BillingResult result, List details) {
        // Details are keyed by their product id. The first entry for a key is kept and later
        // responses never replace it.
        String debugMessage = result.getDebugMessage();
        int responseCode = result.getResponseCode();
        // Only code 0 stores anything. Every other code is just logged: at info for 1, at error
        // for -1 through 6, and as wtf otherwise.
        switch(responseCode) {
            case 0:
                Log.i("BillingManager", "onSkuDetailsResponse: " + responseCode + ' ' + debugMessage);
                ArrayList detailsList = (ArrayList) details;
                if (!detailsList.isEmpty()) {
                    Iterator detailsIterator = detailsList.iterator();

                    while(detailsIterator.hasNext()) {
                        ProductDetails skuDetails = (ProductDetails)detailsIterator.next();
                        String key = skuDetails.getProductId();
                        HashMap skuDetails2 = this.productDetails;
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
    public final void onPurchasesUpdated(BillingResult result, List purchases) {
        // Only successful updates that come with a list are handled; cancellations and errors
        // change nothing here.
        if (result.getResponseCode() == 0 && purchases != null) {
            handlePurchases(purchases);
        }
    }
}
