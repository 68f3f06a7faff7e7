/*
 * Observes Event LiveData for the fixed deposit screen, and both paths read the content through
 * getContentIfNotBeenHandled. Index 0 shows a String or a string resource id as a long toast. Any
 * other index shows String content in an alert dialog titled with finance_fixed_deposit.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.unitconverter.ui.screens.fragments.FinanceFixedDepositFragment;
import ru.quavilio.universalunitconverter.calculator.R;

import utils.UiUtils;

public final class FinanceFixedDepositObserver implements Observer {
    public final int caseIndex;
    public final FinanceFixedDepositFragment fragment;

    public FinanceFixedDepositObserver(FinanceFixedDepositFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Event event;
        Object contentIfNotBeenHandled;
        int index = this.caseIndex;
        FinanceFixedDepositFragment fragment = this.fragment;
        int initialIndex = FinanceFixedDepositFragment.INITIAL_INDEX;
        switch (index) {
            case 0:
                // Message events: a string or a string resource id shown as a toast.
                event = (Event) obj;
                fragment.getClass();
                // Stops on a null event, or when getContentIfNotBeenHandled returns null, before
                // focus is cleared.
                if (event == null || (contentIfNotBeenHandled = event.getContentIfNotBeenHandled()) == null) {
                    return;
                }
                fragment.clearInputFocus();
                if (contentIfNotBeenHandled instanceof String) {
                    // Duration 1 is Toast.LENGTH_LONG, and the toast uses the application context
                    // rather than the fragment.
                    Toast.makeText(fragment.requireContext().getApplicationContext(), (String) contentIfNotBeenHandled, 1).show();
                    return;
                } else {
                    // Content of any other type still clears focus but shows nothing.
                    if (contentIfNotBeenHandled instanceof Integer) {
                        UiUtils.showToast((Integer) contentIfNotBeenHandled, fragment.requireContext().getApplicationContext(), 1);
                        return;
                    }
                    return;
                }
            default:
                event = (Event) obj;
                fragment.getClass();
                if (event != null) {
                    // Here focus is cleared as soon as the event is non-null, even if the content
                    // then turns out null and no dialog appears.
                    fragment.clearInputFocus();
                    String result = (String) event.getContentIfNotBeenHandled();
                    if (result == null) {
                        return;
                    }
                    UiUtils.showDialog(new AlertDialog.Builder(fragment.getContext()), result, R.string.finance_fixed_deposit);
                    return;
                }
                return;
        }
    }
}
