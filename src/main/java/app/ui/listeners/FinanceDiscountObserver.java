/*
 * Reacts to one-shot Event values for the finance discount fragment, with the action field picking
 * the branch. Action 0 shows unhandled content as a long toast, either directly as a String or
 * through UiUtils.showToast as an Integer. Any other action shows a String message in a dialog
 * titled finance_discount. Both branches clear the fragment's input focus before showing anything.
 */
package app.ui.listeners;

import utils.UiUtils;
import android.app.AlertDialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.unitconverter.ui.screens.fragments.FinanceDiscountFragment;
import ru.quavilio.universalunitconverter.calculator.R;

public final class FinanceDiscountObserver implements Observer {
    // Selects which of the observer callbacks this instance runs.
    public final int action;
    public final FinanceDiscountFragment fragment;

    public FinanceDiscountObserver(FinanceDiscountFragment financeDiscountFragment, int i) {
        this.action = i;
        this.fragment = financeDiscountFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.action;
        FinanceDiscountFragment financeDiscountFragment = this.fragment;
        switch (i) {
            case 0: {
                Event event = (Event) obj;
                int index = FinanceDiscountFragment.INITIAL_INDEX;
                financeDiscountFragment.getClass();
                if (event == null) {
                    return;
                }
                Object contentIfNotBeenHandled = event.getContentIfNotBeenHandled();
                if (contentIfNotBeenHandled == null) {
                    return;
                }
                // Focus is cleared only when there is content, so a null or already-handled event
                // leaves the focus as it is.
                financeDiscountFragment.clearInputFocus();
                if (contentIfNotBeenHandled instanceof String) {
                    // The length argument 1 is Toast.LENGTH_LONG; content that is neither String
                    // nor Integer falls through and returns with nothing shown.
                    Toast.makeText(financeDiscountFragment.requireContext().getApplicationContext(), (String) contentIfNotBeenHandled, 1).show();
                    return;
                } else if (contentIfNotBeenHandled instanceof Integer) {
                    UiUtils.showToast(((Integer) contentIfNotBeenHandled).intValue(), financeDiscountFragment.requireContext().getApplicationContext(), 1);
                    return;
                } else {
                    return;
                }
            }
            default: {
                Event event = (Event) obj;
                int index = FinanceDiscountFragment.INITIAL_INDEX;
                if (event == null) {
                    financeDiscountFragment.getClass();
                    return;
                }
                // This runs before the content is read, so focus is cleared for any non-null
                // event, even one whose message turns out to be null.
                financeDiscountFragment.clearInputFocus();
                // The cast needs String content; other types throw ClassCastException.
                String message = (String) event.getContentIfNotBeenHandled();
                if (message == null) {
                    return;
                }
                UiUtils.showDialog(new AlertDialog.Builder(financeDiscountFragment.getContext()), message, R.string.finance_discount);
                return;
            }
        }
    }
}
