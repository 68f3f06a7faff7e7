/*
 * Product IDs that the billing code requests details for, split into subscription and one-time
 * types.
 */
package app.billing;

public abstract class BillingSkus {
    public static final String[] subscriptionSkus = new String[]{
            "sub_unlimited_weekly",
            "sub_unlimited_yearly"
    };
    public static final String[] oneTimeSkus = new String[]{
            "unlimited_one_time"
    };
}
