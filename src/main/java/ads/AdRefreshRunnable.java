/*
 * Timeout task for AdController: it notifies the host, removes any still-queued post of hideTask
 * from the handler, then calls hideAds.
 */
package ads;

import events.EventRelay;

public final class AdRefreshRunnable implements Runnable {

    public final AdController controller;

    public AdRefreshRunnable(AdController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        AdController ctrl = this.controller;
        EventRelay host = ctrl.host;
        host.onAdTimeout();
        ctrl.handler.removeCallbacks(ctrl.hideTask);
        ctrl.hideAds();
    }
}
