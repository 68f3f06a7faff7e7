package app.ui.listeners;

import android.app.AlertDialog;
import android.widget.Toast;

import app.util.UiUtils;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.unitconverter.ui.screens.fragments.FinanceCarLoanFragment;
import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Mode 0 turns message content into a long toast. Any other mode shows String result text in a
 * dialog titled finance_car_loan.
 */
public final class FinanceCarLoanEventObserver implements androidx.lifecycle.d0_2 {
    public final int mode;
    public final FinanceCarLoanFragment fragment;

    public FinanceCarLoanEventObserver(FinanceCarLoanFragment financeCarLoanFragment, int mode) {
        this.mode = mode;
        this.fragment = financeCarLoanFragment;
    }

    @Override
    public final void a(Object value) {
        switch (this.mode) {
            case 0:
                Event event = (Event) value;
                FinanceCarLoanFragment financeCarLoanFragment = this.fragment;
                if (event == null) {
                    financeCarLoanFragment.getClass();
                    return;
                }
                Object contentIfNotBeenHandled = event.getContentIfNotBeenHandled();
                if (contentIfNotBeenHandled == null) {
                    return;
                }
                // U() runs only for non-null content and before any toast is shown.
                financeCarLoanFragment.U();
                // Both branches fall through, so messageData is cleared whatever the content type.
                if (contentIfNotBeenHandled instanceof String) {
                    Toast.makeText(financeCarLoanFragment.P().getApplicationContext(), (String) contentIfNotBeenHandled, 1).show();
                } else if (contentIfNotBeenHandled instanceof Integer) {
                    UiUtils.showToast((Integer) contentIfNotBeenHandled, financeCarLoanFragment.P().getApplicationContext(), 1);
                }
                // Clear the handled event
                financeCarLoanFragment.viewModel.messageData.g(null);
                return;
            default:
                Event resultEvent = (Event) value;
                FinanceCarLoanFragment resultFragment = this.fragment;
                if (resultEvent == null) {
                    resultFragment.getClass();
                    return;
                }
                resultFragment.U();
                UiUtils.showDialog(new AlertDialog.Builder(resultFragment.j()), (String) resultEvent.getContentIfNotBeenHandled(), R.string.finance_car_loan);
                // Called only after showDialog has already read the content.
                resultFragment.viewModel.resultData.g(null);
                return;
        }
    }
}
