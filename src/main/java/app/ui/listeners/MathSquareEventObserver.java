/*
 * Observes one of two streams of one-shot events for the shape-area screen, chosen by mode. Mode 0
 * shows message content as a long toast, from a String directly or an Integer handed to
 * UiUtils.showToast. Any other mode shows a Double result in a plain dialog titled with the
 * generic result label. Neither path clears input focus.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.widget.Toast;

import utils.UiUtils;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.unitconverter.ui.screens.fragments.MathSquareFragment;
import ru.quavilio.universalunitconverter.calculator.R;

public final class MathSquareEventObserver implements androidx.lifecycle.Observer {
    public final int mode;
    public final MathSquareFragment fragment;

    public MathSquareEventObserver(MathSquareFragment mathSquareFragment, int mode) {
        this.mode = mode;
        this.fragment = mathSquareFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.mode) {
            case 0:
                Event event = (Event) value;
                MathSquareFragment mathSquareFragment = this.fragment;
                if (event == null) {
                    // getClass() only dereferences the fragment, so a null event shows nothing.
                    mathSquareFragment.getClass();
                    return;
                }
                Object contentIfNotBeenHandled = event.getContentIfNotBeenHandled();
                if (contentIfNotBeenHandled == null) {
                    return;
                }
                if (contentIfNotBeenHandled instanceof String) {
                    // 1 is Toast.LENGTH_LONG. Content that is neither String nor Integer is
                    // dropped with no message.
                    Toast.makeText(mathSquareFragment.requireContext().getApplicationContext(), (String) contentIfNotBeenHandled, 1).show();
                    return;
                } else {
                    if (contentIfNotBeenHandled instanceof Integer) {
                        UiUtils.showToast((Integer) contentIfNotBeenHandled, mathSquareFragment.requireContext().getApplicationContext(), 1);
                        return;
                    }
                    return;
                }
            default:
                Event resultEvent = (Event) value;
                MathSquareFragment resultFragment = this.fragment;
                if (resultEvent == null) {
                    resultFragment.getClass();
                    return;
                } else {
                    Object resultContent = resultEvent.getContentIfNotBeenHandled();
                    if (resultContent == null) {
                        return;
                    }
                    // The content must be a Double or this cast throws. String.valueOf prints
                    // Java's default double form with no rounding or unit: 12.5 stays "12.5" and
                    // 1e10 becomes "1.0E10".
                    double doubleValue = ((Double) resultContent).doubleValue();
                    AlertDialog.Builder builder = new AlertDialog.Builder(resultFragment.getContext());
                    builder.setMessage(String.valueOf(doubleValue)).setTitle(R.string.result);
                    builder.create().show();
                    return;
                }
        }
    }
}
