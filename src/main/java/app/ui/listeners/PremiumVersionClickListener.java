/*
 * Handles clicks on the premium screen. Mode 0 acts as a back press through the activity's
 * OnBackPressedDispatcher. Any other mode reads the selected product id from the view model's note
 * LiveData and posts a matching code through UiUtils on the default EventBus.
 */
package app.ui.listeners;

import utils.UiUtils;
import android.view.View;


import ru.quavilio.unitconverter.ui.screens.fragments.PremiumVersionFragment;
import org.greenrobot.eventbus.EventBus;

public final class PremiumVersionClickListener implements View.OnClickListener {

    public final PremiumVersionFragment fragment;
    public final int mode;

    public PremiumVersionClickListener(PremiumVersionFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                // getValue() returns the value held at click time and it is cast to String, so
                // note must hold Strings or null.
                String id = (String) fragment.viewModel.note.getValue();

                // Each known product id maps to its own code passed with the EventBus instance. A
                // null or unrecognized selection makes the click do nothing.
                if (id != null) {
                    switch (id) {
                        case "sub_unlimited_weekly":
                            UiUtils.postEvent(7, EventBus.getDefault());
                            break;
                        case "sub_unlimited_yearly":
                            UiUtils.postEvent(8, EventBus.getDefault());
                            break;
                        case "unlimited_one_time":
                            UiUtils.postEvent(9, EventBus.getDefault());
                            break;
                    }
                }
                break;
        }
    }
}
