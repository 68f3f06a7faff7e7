/*
 * Observes the date calculator's event streams, with the constructor's action number choosing the
 * handler. Action 0 turns a pending message into a long toast: a String is shown directly and an
 * Integer is passed to UiUtils.showToast. Any other action shows the date-difference dialog and
 * then clears the result event in the fragment's view model.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsDateCalculatorFragment;
import ru.quavilio.universalunitconverter.calculator.R;
import utils.UiUtils;

public final class ToolsDateCalculatorEventObserver implements Observer<Object> {

    // Selects which of the fragment's event handlers this observer runs.
    public final int action;
    public final ToolsDateCalculatorFragment fragment;

    public ToolsDateCalculatorEventObserver(ToolsDateCalculatorFragment toolsDateCalculatorFragment, int i) {
        this.action = i;
        this.fragment = toolsDateCalculatorFragment;
    }

    @Override
    public final void onChanged(Object value) {
        Object obj;
        int i;
        int action = this.action;
        ToolsDateCalculatorFragment toolsDateCalculatorFragment = this.fragment;
        switch (action) {
            case 0: {
                Event event = (Event) value;
                i = ToolsDateCalculatorFragment.DEFAULT_MODE;
                // Nothing is shown for a null event, null content, or content that is neither
                // String nor Integer.
                if (event != null && (obj = event.getContentIfNotBeenHandled()) != null) {
                    if (obj instanceof String) {
                        Toast.makeText(toolsDateCalculatorFragment.requireContext().getApplicationContext(), (String) obj, 1).show();
                        return;
                    } else if (obj instanceof Integer) {
                        Context applicationContext = toolsDateCalculatorFragment.requireContext().getApplicationContext();
                        UiUtils.showToast((Integer) obj, applicationContext, 1);
                        return;
                    }
                }
                return;
            }
            default: {
                Event event = (Event) value;
                i = ToolsDateCalculatorFragment.DEFAULT_MODE;
                if (event != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(toolsDateCalculatorFragment.requireActivity());
                    // The content is cast to String and wrapped in String.valueOf to form the
                    // message, with date_difference as the title.
                    builder.setMessage(String.valueOf((String) event.getContentIfNotBeenHandled())).setTitle(R.string.date_difference);
                    builder.create().show();
                    // Posting null replaces the stored result. When an observer is attached again,
                    // it receives null, which the event != null check skips, instead of reopening
                    // the dialog. postValue delivers later on the main thread, not during this
                    // call.
                    toolsDateCalculatorFragment.viewModel.resultEvent.postValue(null);
                    return;
                }
                return;
            }
        }
    }
}
