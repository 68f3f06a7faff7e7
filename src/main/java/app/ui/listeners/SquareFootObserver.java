/*
 * Shows results from the square-foot tool. Mode 0 shows event content as a long toast, either a
 * String directly or an Integer through UiUtils.showToast. Any other mode takes a SquareResult
 * from the event and shows the area and total cost in a dialog. Unlike the finance observers in
 * this package, input focus is not cleared here.
 */
package app.ui.listeners;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.unitconverter.data.entity.SquareResult;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsSquareFootFragment;
import ru.quavilio.universalunitconverter.calculator.R;
import utils.UiUtils;

public final class SquareFootObserver implements Observer {

    public final ToolsSquareFootFragment fragment;
    public final int mode;

    public SquareFootObserver(ToolsSquareFootFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        switch (mode) {
            case 0:
                Event snackbar = (Event) o;

                if (snackbar != null) {
                    // A null event, null content, or content of any other type shows nothing.
                    Object text = snackbar.getContentIfNotBeenHandled();

                    if (text != null) {
                        if (text instanceof String) {
                            Toast.makeText(fragment.requireContext().getApplicationContext(), (String)text,
                                    Toast.LENGTH_LONG).show();
                        } else
                            if (text instanceof Integer) {
                            UiUtils.showToast((int)text, fragment.requireContext().getApplicationContext(), Toast.LENGTH_LONG);
                        }
                    }
                }
                break;
            default:
                Event eventValue = (Event) o;

                if (eventValue != null) {
                    SquareResult result = (SquareResult) eventValue.getContentIfNotBeenHandled();
                    // An already handled event carries no result
                    if (result == null) {
                        // This break leaves the switch, so the call ends without a dialog.
                        break;
                    }

                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(fragment.requireActivity());
                    // Each heading sits above its value, and a blank line separates the two pairs.
                    // Example: a result whose getSquare() gives 120 and getCost() gives 600 shows
                    // the area heading, 120, a blank line, the total-cost heading, then "$ 600".
                    builder.setMessage(fragment.getString(R.string.tools_square_foot) + "\n" + result.getSquare() + "\n\n" +
                                    fragment.getString(R.string.total_cost)+ "\n" + "$ " + result.getCost()).
                            setTitle(R.string.square_foot_calculation);
                    android.app.AlertDialog dialog = builder.create();
                    dialog.show();
                }
                break;
        }
    }
}
