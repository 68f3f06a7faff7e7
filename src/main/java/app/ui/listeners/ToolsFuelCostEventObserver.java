/*
 * Observes the fuel cost screen's event streams, with the constructor's action number choosing the
 * handler. Action 0 turns a pending String or Integer message into a long toast. Any other action
 * shows the computed result in a dialog titled tools_fuel_cost. Both read content through
 * getContentIfNotBeenHandled and stop when it is null.
 */
package app.ui.listeners;

import utils.UiUtils;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsFuelCostFragment;
import ru.quavilio.universalunitconverter.calculator.R;

public final class ToolsFuelCostEventObserver implements Observer<Object> {

    // Selects which of the fragment's event handlers this observer runs.
    public final int action;
    public final ToolsFuelCostFragment fragment;

    public ToolsFuelCostEventObserver(ToolsFuelCostFragment toolsFuelCostFragment, int i) {
        this.action = i;
        this.fragment = toolsFuelCostFragment;
    }

    @Override
    public final void onChanged(Object value) {
        Object obj;
        int i;
        int action = this.action;
        ToolsFuelCostFragment toolsFuelCostFragment = this.fragment;
        switch (action) {
            case 0: {
                Event event = (Event) value;
                i = ToolsFuelCostFragment.DEFAULT_VALUE;
                // Content that is neither String nor Integer is consumed here but shows nothing.
                if (event != null && (obj = event.getContentIfNotBeenHandled()) != null) {
                    if (obj instanceof String) {
                        // Duration 1 is Toast.LENGTH_LONG, and the toast uses the application
                        // context rather than the fragment's own.
                        Toast.makeText(toolsFuelCostFragment.requireContext().getApplicationContext(), (String) obj, 1).show();
                        return;
                    } else if (obj instanceof Integer) {
                        Context applicationContext = toolsFuelCostFragment.requireContext().getApplicationContext();
                        UiUtils.showToast((Integer) obj, applicationContext, 1);
                        return;
                    }
                }
                return;
            }
            default: {
                Event event = (Event) value;
                i = ToolsFuelCostFragment.DEFAULT_VALUE;
                // A null event or null content shows nothing. The content is cast to String.
                if (event != null) {
                    String result = (String) event.getContentIfNotBeenHandled();
                    if (result == null) {
                        return;
                    }
                    // The dialog is built on requireActivity(), which throws IllegalStateException
                    // if the fragment is not attached when the event arrives.
                    UiUtils.showDialog(new AlertDialog.Builder(toolsFuelCostFragment.requireActivity()), result, R.string.tools_fuel_cost);
                    return;
                }
                return;
            }
        }
    }
}
