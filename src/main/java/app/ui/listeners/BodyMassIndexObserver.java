/*
 * Reacts to one-shot Event values for the body mass index fragment, and the action field picks the
 * branch. Action 0 shows the event's unhandled content as a long toast. Any other action shows it
 * as a String in an AlertDialog titled with the tools_body_mass_index string. A null event, or
 * null content from getContentIfNotBeenHandled, ends the call with nothing shown.
 */
package app.ui.listeners;

import utils.UiUtils;
import android.app.AlertDialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsBodyMassIndexFragment;
import ru.quavilio.universalunitconverter.calculator.R;

public final class BodyMassIndexObserver implements Observer {
    // Selects which of the observer callbacks this instance runs.
    public final int action;
    public final ToolsBodyMassIndexFragment fragment;

    /**
     * Only 0 is matched as its own case, so 1 or any other value takes the dialog branch.
     */
    public BodyMassIndexObserver(ToolsBodyMassIndexFragment toolsBodyMassIndexFragment, int i) {
        this.action = i;
        this.fragment = toolsBodyMassIndexFragment;
    }

    @Override
    public final void onChanged(Object obj) {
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
                // Content is read once through getContentIfNotBeenHandled; a null result returns
                // before any toast is built.
                Object contentIfNotBeenHandled = event.getContentIfNotBeenHandled();
                if (contentIfNotBeenHandled == null) {
                    return;
                }
                // String content is shown as toast text and Integer content goes through
                // UiUtils.showToast. Content of any other type is ignored. The length
                // argument 1 is Toast.LENGTH_LONG.
                if (contentIfNotBeenHandled instanceof String) {
                    // The application context is used, so the toast does not hold on to the
                    // fragment's activity.
                    Toast.makeText(toolsBodyMassIndexFragment.requireContext().getApplicationContext(), (String) contentIfNotBeenHandled, 1).show();
                    return;
                } else if (contentIfNotBeenHandled instanceof Integer) {
                    UiUtils.showToast(((Integer) contentIfNotBeenHandled).intValue(), toolsBodyMassIndexFragment.requireContext().getApplicationContext(), 1);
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
                // The cast needs String content; content of another type throws ClassCastException
                // here instead of being skipped as in the toast branch.
                String message = (String) event.getContentIfNotBeenHandled();
                if (message == null) {
                    return;
                }
                // The dialog builder gets the fragment's own context, not the application context,
                // because a dialog must be built from a UI context.
                UiUtils.showDialog(new AlertDialog.Builder(toolsBodyMassIndexFragment.getContext()), message, R.string.tools_body_mass_index);
                return;
            }
        }
    }
}
