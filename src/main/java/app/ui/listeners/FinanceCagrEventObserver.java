/*
 * Observes one of two streams of one-shot events for the CAGR screen, chosen by mode. Mode 0 shows
 * message content as a long toast, from a String directly or an Integer handed to
 * UiUtils.showToast. Any other mode shows a String result in a dialog titled with the CAGR label.
 * Both paths clear input focus, but the result path does so even when the content is null.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.widget.Toast;

import utils.UiUtils;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.unitconverter.ui.screens.fragments.FinanceCagrFragment;
import ru.quavilio.universalunitconverter.calculator.R;

public final class FinanceCagrEventObserver implements androidx.lifecycle.Observer {
    public final int mode;
    public final FinanceCagrFragment fragment;

    public FinanceCagrEventObserver(FinanceCagrFragment financeCagrFragment, int mode) {
        this.mode = mode;
        this.fragment = financeCagrFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.mode) {
            case 0:
                Event event = (Event) value;
                FinanceCagrFragment financeCagrFragment = this.fragment;
                // A null event returns before clearInputFocus() runs. getClass() only dereferences the fragment.
                if (event == null) {
                    financeCagrFragment.getClass();
                    return;
                }
                Object contentIfNotBeenHandled = event.getContentIfNotBeenHandled();
                if (contentIfNotBeenHandled == null) {
                    return;
                }
                // clearInputFocus() comes before any toast and only when content is non-null. Content of another
                // type still reaches clearInputFocus() but shows nothing.
                financeCagrFragment.clearInputFocus();
                if (contentIfNotBeenHandled instanceof String) {
                    // 1 is Toast.LENGTH_LONG, and the application context is used rather than the
                    // fragment's own context.
                    Toast.makeText(financeCagrFragment.requireContext().getApplicationContext(), (String) contentIfNotBeenHandled, 1).show();
                    return;
                } else {
                    if (contentIfNotBeenHandled instanceof Integer) {
                        UiUtils.showToast((Integer) contentIfNotBeenHandled, financeCagrFragment.requireContext().getApplicationContext(), 1);
                        return;
                    }
                    return;
                }
            default:
                Event resultEvent = (Event) value;
                FinanceCagrFragment resultFragment = this.fragment;
                if (resultEvent == null) {
                    resultFragment.getClass();
                    return;
                }
                // Focus is cleared before the content is read, so a null-content event clears
                // focus and then returns without a dialog.
                resultFragment.clearInputFocus();
                // Content that is not a String throws ClassCastException at this cast.
                String result = (String) resultEvent.getContentIfNotBeenHandled();
                if (result == null) {
                    return;
                }
                // The title comes from the CAGR string resource, and the message is the result
                // string unchanged.
                UiUtils.showDialog(new AlertDialog.Builder(resultFragment.getContext()), result, R.string.finance_cagr);
                return;
        }
    }
}
