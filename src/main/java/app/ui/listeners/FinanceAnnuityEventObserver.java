/*
 * Observes one of two streams of one-shot events for the annuity screen, chosen by mode. Mode 0
 * turns message content into a long toast, either from a String directly or from an Integer passed
 * to UiUtils.showToast. Any other mode shows a String result in a dialog titled with the annuity
 * label. Both paths clear input focus, but at different points relative to the content null check.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.widget.Toast;

import utils.UiUtils;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.unitconverter.ui.screens.fragments.FinanceAnnuityFragment;
import ru.quavilio.universalunitconverter.calculator.R;

public final class FinanceAnnuityEventObserver implements androidx.lifecycle.Observer {
    public final int mode;
    public final FinanceAnnuityFragment fragment;

    public FinanceAnnuityEventObserver(FinanceAnnuityFragment financeAnnuityFragment, int mode) {
        this.mode = mode;
        this.fragment = financeAnnuityFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.mode) {
            case 0:
                Event event = (Event) value;
                FinanceAnnuityFragment financeAnnuityFragment = this.fragment;
                if (event == null) {
                    // getClass() only dereferences the fragment here, so a null event shows
                    // nothing and leaves focus alone.
                    financeAnnuityFragment.getClass();
                    return;
                }
                Object contentIfNotBeenHandled = event.getContentIfNotBeenHandled();
                if (contentIfNotBeenHandled == null) {
                    return;
                }
                // clearInputFocus() runs before anything is shown, and only when the content is non-null. A null
                // event or null content skips it.
                financeAnnuityFragment.clearInputFocus();
                if (contentIfNotBeenHandled instanceof String) {
                    // The toast uses the application context rather than the fragment itself, and
                    // 1 is Toast.LENGTH_LONG.
                    Toast.makeText(financeAnnuityFragment.requireContext().getApplicationContext(), (String) contentIfNotBeenHandled, 1).show();
                    return;
                } else {
                    if (contentIfNotBeenHandled instanceof Integer) {
                        UiUtils.showToast((Integer) contentIfNotBeenHandled, financeAnnuityFragment.requireContext().getApplicationContext(), 1);
                        return;
                    }
                    // Content that is neither String nor Integer still triggers clearInputFocus() but shows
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
                // Unlike mode 0, focus is cleared before the content is read, so an event whose
                // content comes back null still clears focus but opens no dialog.
                resultFragment.clearInputFocus();
                // The cast assumes this stream carries only strings. Content of any other type
                // throws ClassCastException here.
                String result = (String) resultEvent.getContentIfNotBeenHandled();
                if (result == null) {
                    return;
                }
                // The dialog title is the annuity string resource, and the message is the result
                // text as given.
                UiUtils.showDialog(new AlertDialog.Builder(resultFragment.getContext()), result, R.string.finance_annuity);
                return;
        }
    }
}
