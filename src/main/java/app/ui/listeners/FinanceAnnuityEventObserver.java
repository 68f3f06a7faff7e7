package app.ui.listeners;

import android.app.AlertDialog;
import android.widget.Toast;

import app.util.UiUtils;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.unitconverter.ui.screens.fragments.FinanceAnnuityFragment;
import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Mode 0 turns message content into a long toast. Any other mode shows String result text in a
 * dialog titled finance_annuity.
 */
public final class FinanceAnnuityEventObserver implements androidx.lifecycle.d0_2 {
    public final int mode;
    public final FinanceAnnuityFragment fragment;

    public FinanceAnnuityEventObserver(FinanceAnnuityFragment financeAnnuityFragment, int mode) {
        this.mode = mode;
        this.fragment = financeAnnuityFragment;
    }

    @Override
    public final void a(Object value) {
        switch (this.mode) {
            case 0:
                Event event = (Event) value;
                FinanceAnnuityFragment financeAnnuityFragment = this.fragment;
                if (event == null) {
                    financeAnnuityFragment.getClass();
                    return;
                }
                Object contentIfNotBeenHandled = event.getContentIfNotBeenHandled();
                if (contentIfNotBeenHandled == null) {
                    return;
                }
                // U() runs before anything is shown, and only when the content is non-null. A null
                // event or null content skips it.
                financeAnnuityFragment.U();
                if (contentIfNotBeenHandled instanceof String) {
                    Toast.makeText(financeAnnuityFragment.P().getApplicationContext(), (String) contentIfNotBeenHandled, 1).show();
                    return;
                } else {
                    if (contentIfNotBeenHandled instanceof Integer) {
                        UiUtils.showToast((Integer) contentIfNotBeenHandled, financeAnnuityFragment.P().getApplicationContext(), 1);
                        return;
                    }
                    // Content that is neither String nor Integer still triggers U() but shows
                    // nothing.
                    return;
                }
            default:
                Event resultEvent = (Event) value;
                FinanceAnnuityFragment resultFragment = this.fragment;
                if (resultEvent == null) {
                    resultFragment.getClass();
                    return;
                }
                resultFragment.U();
                // Result content must be a String, because any other type throws
                // ClassCastException at this cast.
                UiUtils.showDialog(new AlertDialog.Builder(resultFragment.j()), (String) resultEvent.getContentIfNotBeenHandled(), R.string.finance_annuity);
                return;
        }
    }
}
