package app.ui.listeners;

import android.app.AlertDialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.unitconverter.ui.screens.fragments.FinanceCreditCalculationFragment;
import ru.quavilio.universalunitconverter.calculator.R;
import util.UiUtils;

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
                            Toast.makeText(fragment.P().getApplicationContext(), (String) content, Toast.LENGTH_LONG).show();
                        else if (content instanceof Integer)
                            UiUtils.showToast((int) content, fragment.P().getApplicationContext(), Toast.LENGTH_LONG);

                        // After the toast, messageEvent is passed null. A null event reaching this
                        // observer is skipped by the check above.
                        fragment.viewModel.messageEvent.g(null);
                    }
                }
                break;
            default:
                Event e1 = (Event) o;

                // A null event returns before focus is cleared or any dialog is built.
                if (e1 == null) return;
                fragment.clearInputFocus();
                // The event content must be a String, otherwise the cast fails.
                String result = (String) e1.getContentIfNotBeenHandled();

                AlertDialog.Builder ab = new AlertDialog.Builder(fragment.j());

                UiUtils.showMessageDialog(ab, result, R.string.finance_credit_calculation);

                // After the dialog, resultEvent is passed null as well.
                fragment.viewModel.resultEvent.g(null);
                break;
        }
    }
}
