/*
 * Observes events for the deposit screen. Mode 0 shows a message as a long toast, either from a
 * String or from an Integer passed to UiUtils.showToast. Any other mode shows a String result in a
 * dialog titled with the deposit string through UiUtils.showDialog.
 */
package app.ui.listeners;

import utils.UiUtils;
import android.app.AlertDialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.unitconverter.ui.screens.fragments.FinanceDepositFragment;
import ru.quavilio.universalunitconverter.calculator.R;

public final class DepositObserver implements Observer {

    public final FinanceDepositFragment fragment;
    public final int mode;

    public DepositObserver(FinanceDepositFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        switch (mode) {
            case 0:
                Event event = (Event) o;
                if (event != null) {
                    Object content = event.getContentIfNotBeenHandled();
                    if (content != null) {
                        fragment.clearInputFocus();
                        if (content instanceof String) {
                            Toast.makeText(fragment.requireContext().getApplicationContext(), (String) content, Toast.LENGTH_LONG).show();
                        } else if (content instanceof Integer)
                            UiUtils.showToast((int) content, fragment.requireContext().getApplicationContext(), Toast.LENGTH_LONG);
                    }
                }
                break;
            default:
                Event e1 = (Event) o;

                if (e1 == null) return;
                // Focus is cleared as soon as the event is non-null and before its content is
                // read, so an event whose content is null still drops focus.
                fragment.clearInputFocus();
                String result = (String) e1.getContentIfNotBeenHandled();
                if (result == null) return;

                AlertDialog.Builder ab = new AlertDialog.Builder(fragment.getContext());

                UiUtils.showDialog(ab, result, R.string.finance_deposit);
                break;
        }
    }
}
