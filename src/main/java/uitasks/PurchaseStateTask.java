package uitasks;

import androidx.appcompat.app.x0;

import ru.quavilio.unitconverter.ui.screens.activities.MainActivity;

/** Applies the store's answer on the UI thread: 0 purchased grants premium, 1 not purchased revokes it. */
public final class PurchaseStateTask implements Runnable {

    public final x0 listener;
    public final int state;

    public PurchaseStateTask(x0 listener, int state) {
        this.listener = listener;
        this.state = state;
    }

    @Override
    public void run() {
        MainActivity activity = (MainActivity) listener.b;
        if (state == 0) {
            activity.activatePremium();
        } else {
            activity.resetPremium();
        }
    }
}
