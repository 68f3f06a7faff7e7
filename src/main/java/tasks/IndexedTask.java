package tasks;

import app.billing.BillingManager;

/** Case 20: connects the billing manager's client again after a failed or lost connection. */
public final class IndexedTask implements Runnable {

    public final int kind;
    public final BillingManager manager;

    public IndexedTask(int kind, BillingManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void run() {
        if (manager.billingClient != null) {
            manager.billingClient.startConnection(manager);
        }
    }
}
