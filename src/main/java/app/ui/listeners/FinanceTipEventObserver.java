/*
 * Observes the finance tip screen's event streams, with the constructor's action number choosing
 * the handler. Both handlers read the event's content once through getContentIfNotBeenHandled,
 * then hide the keyboard and clear focus from the input field. Action 0 shows a long toast for a
 * String or Integer message. Any other action shows the String result in a dialog titled
 * finance_tip_calculator.
 */
package app.ui.listeners;

import widgets.SeekBarBindingAdapters;
import utils.UiUtils;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.unitconverter.ui.screens.fragments.FinanceTipCalculatorFragment;
import ru.quavilio.universalunitconverter.calculator.R;

public final class FinanceTipEventObserver implements Observer<Object> {

    // Selects which of the fragment's event handlers this observer runs.
    public final int action;
    public final FinanceTipCalculatorFragment fragment;

    public FinanceTipEventObserver(FinanceTipCalculatorFragment financeTipCalculatorFragment, int i) {
        this.action = i;
        this.fragment = financeTipCalculatorFragment;
    }

    @Override
    public final void onChanged(Object value) {
        Object obj;
        int action = this.action;
        FinanceTipCalculatorFragment financeTipCalculatorFragment = this.fragment;
        switch (action) {
            case 0: {
                Event event = (Event) value;
                // With action 0, a null event or null content leaves the keyboard up and shows
                // nothing.
                if (event != null && (obj = event.getContentIfNotBeenHandled()) != null) {
                    SeekBarBindingAdapters.hideKeyboard(financeTipCalculatorFragment.binding.input);
                    financeTipCalculatorFragment.binding.input.clearFocus();
                    // A String is shown as is with duration 1 (Toast.LENGTH_LONG), and an Integer
                    // goes to UiUtils.showToast. Any other type only hides the keyboard.
                    if (obj instanceof String) {
                        Toast.makeText(financeTipCalculatorFragment.requireContext().getApplicationContext(), (String) obj, 1).show();
                        return;
                    } else if (obj instanceof Integer) {
                        Context applicationContext = financeTipCalculatorFragment.requireContext().getApplicationContext();
                        UiUtils.showToast((Integer) obj, applicationContext, 1);
                        return;
                    }
                }
                return;
            }
            default: {
                Event event = (Event) value;
                // Unlike action 0, the keyboard is hidden before the content is null-checked. Null
                // content shows no dialog.
                if (event != null) {
                    SeekBarBindingAdapters.hideKeyboard(financeTipCalculatorFragment.binding.input);
                    financeTipCalculatorFragment.binding.input.clearFocus();
                    String result = (String) event.getContentIfNotBeenHandled();
                    if (result == null) {
                        return;
                    }
                    // The result string becomes the dialog message. The builder takes the
                    // fragment's getContext().
                    UiUtils.showDialog(new AlertDialog.Builder(financeTipCalculatorFragment.getContext()), result, R.string.finance_tip_calculator);
                    return;
                }
                return;
            }
        }
    }
}
