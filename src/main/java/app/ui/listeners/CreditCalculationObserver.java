/*
 * Observes events from the credit-calculation view model. Mode 0 shows String or Integer content
 * as a long toast and then posts null to the view model's amount. Any other mode shows a String
 * result in a dialog titled with the credit-calculation string and then posts null to rate. Both
 * modes clear input focus just before the message appears. Nothing happens when the event or its
 * content is null.
 */
package app.ui.listeners;

import utils.UiUtils;
import android.app.AlertDialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.unitconverter.ui.screens.fragments.FinanceCreditCalculationFragment;
import ru.quavilio.universalunitconverter.calculator.R;

public final class CreditCalculationObserver implements Observer {

    public final FinanceCreditCalculationFragment fragment;
    public final int mode;

    public CreditCalculationObserver(FinanceCreditCalculationFragment fragment, int mode) {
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
                        if (content instanceof String)
                            Toast.makeText(fragment.requireContext().getApplicationContext(), (String) content, Toast.LENGTH_LONG).show();
                        else if (content instanceof Integer)
                            UiUtils.showToast((int) content, fragment.requireContext().getApplicationContext(), Toast.LENGTH_LONG);

                        // After the toast, amount is passed null. A null event reaching this
                        // observer is skipped by the check above.
                        fragment.viewModel.amount.postValue(null);
                    }
                }
                break;
            default:
                // The content is cast straight to String, so this mode expects only String results
                // and has no type check like mode 0.
                Event e1 = (Event) o;

                // Returning early leaves focus and rate untouched when there is nothing to show.
                if (e1 == null) return;
                String result = (String) e1.getContentIfNotBeenHandled();
                if (result == null) return;
                fragment.clearInputFocus();

                AlertDialog.Builder ab = new AlertDialog.Builder(fragment.getContext());

                UiUtils.showDialog(ab, result, R.string.finance_credit_calculation);

                // After the dialog, rate is passed null as well.
                fragment.viewModel.rate.postValue(null);
                break;
        }
    }
}
