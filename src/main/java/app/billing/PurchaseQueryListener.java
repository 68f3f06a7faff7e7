/*
 * Receives the reply to one of the two purchase queries that BillingManager issues. Type 0 marks
 * the one-time query and any other value the subscription query.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

public final class PurchaseQueryListener implements PurchasesResponseListener  {
    public final int type;
    public final BillingManager manager;

    public PurchaseQueryListener(BillingManager manager, int type) {
        this.type = type;
        this.manager = manager;
    }    

    @Override
    public final void onQueryPurchasesResponse(BillingResult result, List purchases) {
        // The loaded flag is set before the result is checked, so a failed query still counts as
        // finished. A failure is only logged and skips handlePurchases, so the other query's
        // successful reply can still trigger updatePurchaseState.
        switch (type) {
            case 0:
                manager.inAppLoaded = true;
                if (result.getResponseCode() != 0) {
                    Log.e("BillingManager", "Problem getting purchases: " + result.getDebugMessage());
                } else {                   
                    manager.handlePurchases(purchases);
                }
                break;
            default:    
                manager.subsLoaded = true;
                if (result.getResponseCode() != 0) {
                    Log.e("BillingManager", "Problem getting subscriptions: " + result.getDebugMessage());
                } else {                   
                    manager.handlePurchases(purchases);
                }
        }
    }
}
