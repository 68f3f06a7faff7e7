package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.GravityCompat;

import ru.quavilio.unitconverter.ui.screens.activities.MainActivity;

/**
 * Case 2, MainActivity's back button: an open drawer closes; else a ready interstitial is shown and
 * the ad controller goes up once it is closed; else the navigation goes up, and at the start
 * screen the activity finishes.
 */
public final class BackCallback extends OnBackPressedCallback {

    public final int kind;
    public final Object owner;

    public BackCallback(int kind, Object owner, boolean enabled) {
        super(enabled);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void handleOnBackPressed() {
        MainActivity activity = (MainActivity) owner;
        if (activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            activity.binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else if (activity.billingHelper.showIfReady()) {
            activity.billingHelper.lastState = 0;
        } else if (!activity.navController.navigateUp()) {
            activity.finish();
        }
    }
}
