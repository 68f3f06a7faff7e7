package app.ui.listeners;

import utils.UiUtils;
import android.view.View;

import org.greenrobot.eventbus.EventBus;

/**
 * Click handler that only posts event 4 (open the drawer) on the EventBus. The clicked view is
 * not used.
 */
public final class PremiumClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        UiUtils.postEvent(4, EventBus.getDefault());
    }
}
