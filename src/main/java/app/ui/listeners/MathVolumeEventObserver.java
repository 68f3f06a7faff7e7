/*
 * Observes one of two streams of one-shot events for the volume screen, chosen by mode. Mode 0
 * shows message content as a long toast, from a String directly or an Integer handed to
 * UiUtils.showToast. Any other mode shows a Double result in a plain dialog titled with the
 * generic result label. Neither path clears input focus.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.widget.Toast;

import utils.UiUtils;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.unitconverter.ui.screens.fragments.MathVolumeFragment;
import ru.quavilio.universalunitconverter.calculator.R;

public final class MathVolumeEventObserver implements androidx.lifecycle.Observer {
    public final int mode;
    public final MathVolumeFragment fragment;

    public MathVolumeEventObserver(MathVolumeFragment mathVolumeFragment, int mode) {
        this.mode = mode;
        this.fragment = mathVolumeFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.mode) {
            case 0:
                Event event = (Event) value;
                MathVolumeFragment mathVolumeFragment = this.fragment;
                if (event == null) {
                    // getClass() only dereferences the fragment, so a null event shows nothing.
                    mathVolumeFragment.getClass();
                    return;
                }
                Object contentIfNotBeenHandled = event.getContentIfNotBeenHandled();
                if (contentIfNotBeenHandled == null) {
                    return;
                }
                if (contentIfNotBeenHandled instanceof String) {
                    // The application context is used and 1 is Toast.LENGTH_LONG. Content of any
                    // other type leaves no message.
                    Toast.makeText(mathVolumeFragment.requireContext().getApplicationContext(), (String) contentIfNotBeenHandled, 1).show();
                    return;
                } else {
                    if (contentIfNotBeenHandled instanceof Integer) {
                        UiUtils.showToast((Integer) contentIfNotBeenHandled, mathVolumeFragment.requireContext().getApplicationContext(), 1);
                        return;
                    }
                    return;
                }
            default:
                Event resultEvent = (Event) value;
                MathVolumeFragment resultFragment = this.fragment;
                if (resultEvent == null) {
                    resultFragment.getClass();
                    return;
                } else {
                    Object resultContent = resultEvent.getContentIfNotBeenHandled();
                    if (resultContent == null) {
                        return;
                    }
                    // A non-Double result throws ClassCastException at this cast. The message is
                    // Java's default double text, so 8.0 shows as "8.0" and 2.5e8 shows as
                    // "2.5E8".
                    double doubleValue = ((Double) resultContent).doubleValue();
                    // getContext() is used here, not requireContext() as in the toast path.
                    AlertDialog.Builder builder = new AlertDialog.Builder(resultFragment.getContext());
                    builder.setMessage(String.valueOf(doubleValue)).setTitle(R.string.result);
                    builder.create().show();
                    return;
                }
        }
    }
}
