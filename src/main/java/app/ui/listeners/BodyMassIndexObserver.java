package app.ui.listeners;

import android.app.AlertDialog;
import android.widget.Toast;

import androidx.lifecycle.d0_2;

import app.util.UiUtils;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsBodyMassIndexFragment;
import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Handles the fragment's events in one of two ways chosen by action: 0 shows a long toast, and any
 * other value shows an alert dialog.
 */
public final class BodyMassIndexObserver implements d0_2 {
    // Selects which of the observer callbacks this instance runs.
    public final int action;
    public final ToolsBodyMassIndexFragment fragment;

    public BodyMassIndexObserver(ToolsBodyMassIndexFragment toolsBodyMassIndexFragment, int i) {
        this.action = i;
        this.fragment = toolsBodyMassIndexFragment;
    }

    @Override
    public final void a(Object obj) {
        int i = this.action;
        ToolsBodyMassIndexFragment toolsBodyMassIndexFragment = this.fragment;
        switch (i) {
            case 0: {
                Event event = (Event) obj;
                int mode = ToolsBodyMassIndexFragment.DEFAULT_MODE;
                toolsBodyMassIndexFragment.getClass();
                if (event == null) {
                    return;
                }
                // A null event or null content means there is nothing to show, so the handler
                // returns.
                Object contentIfNotBeenHandled = event.getContentIfNotBeenHandled();
                if (contentIfNotBeenHandled == null) {
                    return;
                }
                // String content is shown as toast text and Integer content goes through
                // UiUtils.showToastResource. Content of any other type is ignored. The length
                // argument 1 is Toast.LENGTH_LONG.
                if (contentIfNotBeenHandled instanceof String) {
                    Toast.makeText(toolsBodyMassIndexFragment.P().getApplicationContext(), (String) contentIfNotBeenHandled, 1).show();
                    return;
                } else if (contentIfNotBeenHandled instanceof Integer) {
                    UiUtils.showToastResource(((Integer) contentIfNotBeenHandled).intValue(), toolsBodyMassIndexFragment.P().getApplicationContext(), 1);
                    return;
                } else {
                    return;
                }
            }
            default: {
                Event event = (Event) obj;
                int mode = ToolsBodyMassIndexFragment.DEFAULT_MODE;
                toolsBodyMassIndexFragment.getClass();
                if (event == null) {
                    return;
                }
                // Content here must be a String or null; any other type fails the cast.
                String message = (String) event.getContentIfNotBeenHandled();
                UiUtils.showAlert(new AlertDialog.Builder(toolsBodyMassIndexFragment.j()), message, R.string.tools_body_mass_index);
                return;
            }
        }
    }
}
