/*
 * Handles the result of a purchase acknowledgement. On a success code it stores the purchase in
 * the BillingManager's list once, and it recomputes the purchase state only when both the in-app
 * and the subscription queries have loaded; any other code changes nothing.
 */
package androidx.fragment.app;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import app.billing.BillingManager;

/** Case 6: the answer to a purchase acknowledgement; an acknowledged purchase is held and counted. */
public final class AcknowledgeListener implements AcknowledgePurchaseResponseListener {

    public final BillingManager manager;
    public final int kind;
    public final Purchase purchase;

    public AcknowledgeListener(BillingManager manager, int kind, Purchase purchase) {
        this.manager = manager;
        this.kind = kind;
        this.purchase = purchase;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result) {
        // 0 is BillingResponseCode.OK.
        if (result.getResponseCode() == 0) {
            if (!manager.purchases.contains(purchase)) {
                manager.purchases.add(purchase);
            }
            // Until both flags are set, the purchase is only stored here.
            if (manager.inAppLoaded && manager.subsLoaded) {
                manager.updatePurchaseState();
            }
        }
    }
}
