/*
 * Observes one of two streams of one-shot events for the car-loan screen, chosen by mode. Unlike
 * the other finance observers, it writes null back into the view model after each handled event.
 * Mode 0 shows a long toast and then posts null to viewModel.reading. Any other mode opens a
 * result dialog titled with the car-loan label and then posts null to viewModel.unit.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.widget.Toast;

import utils.UiUtils;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.unitconverter.ui.screens.fragments.FinanceCarLoanFragment;
import ru.quavilio.universalunitconverter.calculator.R;

public final class FinanceCarLoanEventObserver implements androidx.lifecycle.Observer {
    public final int mode;
    public final FinanceCarLoanFragment fragment;

    public FinanceCarLoanEventObserver(FinanceCarLoanFragment financeCarLoanFragment, int mode) {
        this.mode = mode;
        this.fragment = financeCarLoanFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.mode) {
            case 0:
                Event event = (Event) value;
                FinanceCarLoanFragment financeCarLoanFragment = this.fragment;
                // The null that each branch posts at its end arrives back here as a null event and
                // returns at once.
                if (event == null) {
                    financeCarLoanFragment.getClass();
                    return;
                }
                Object contentIfNotBeenHandled = event.getContentIfNotBeenHandled();
                if (contentIfNotBeenHandled == null) {
                    return;
                }
                // clearInputFocus() runs only for non-null content and before any toast is shown.
                financeCarLoanFragment.clearInputFocus();
                // A String shows as a long toast (1 is Toast.LENGTH_LONG) and an Integer goes to
                // UiUtils.showToast. Content of any other type shows nothing but still falls
                // through to the reset below.
                if (contentIfNotBeenHandled instanceof String) {
                    Toast.makeText(financeCarLoanFragment.requireContext().getApplicationContext(), (String) contentIfNotBeenHandled, 1).show();
                } else if (contentIfNotBeenHandled instanceof Integer) {
                    UiUtils.showToast((Integer) contentIfNotBeenHandled, financeCarLoanFragment.requireContext().getApplicationContext(), 1);
                }
                // Clear the handled event
                financeCarLoanFragment.viewModel.reading.postValue(null);
                return;
            default:
                Event resultEvent = (Event) value;
                FinanceCarLoanFragment resultFragment = this.fragment;
                if (resultEvent == null) {
                    resultFragment.getClass();
                    return;
                }
                resultFragment.clearInputFocus();
                // The content is read once and cast to String with no null check before it is
                // passed to showDialog.
                UiUtils.showDialog(new AlertDialog.Builder(resultFragment.getContext()), (String) resultEvent.getContentIfNotBeenHandled(), R.string.finance_car_loan);
                // This branch resets viewModel.unit, not viewModel.reading, so each mode clears
                // the stream it observes.
                resultFragment.viewModel.unit.postValue(null);
                return;
        }
    }
}
