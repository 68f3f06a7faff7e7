package uitasks;

import androidx.appcompat.app.ScreenCallback;

import ru.quavilio.unitconverter.ui.screens.activities.MainActivity;

/** Applies the store's answer on the UI thread: 0 purchased grants premium, 1 not purchased revokes it. */
public final class PurchaseStateTask implements Runnable {

    public final ScreenCallback listener;
    public final int state;

    public PurchaseStateTask(ScreenCallback listener, int state) {
        this.listener = listener;
        this.state = state;
    }

    @Override
    public void run() {
        MainActivity activity = (MainActivity) listener.screen;
        if (state == 0) {
            activity.activatePremium();
        } else {
            activity.resetPremium();
        }
    }
}
