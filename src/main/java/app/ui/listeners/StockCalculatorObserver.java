package app.ui.listeners;

import android.app.AlertDialog;
import android.widget.Toast;

import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.unitconverter.ui.screens.fragments.FinanceStockCalculatorFragment;
import ru.quavilio.universalunitconverter.calculator.R;

import utils.UiUtils;

/**
 * Observer for the stock calculator screen with two handlers for Event values. Tag 0 shows the
 * content as a toast and then clears input focus. Any other tag clears focus first and then shows
 * a String result in a dialog titled finance_stock_calculator. Both branches return early on a
 * null event or null content, and neither posts a reset value afterwards.
 */
public final class StockCalculatorObserver implements androidx.lifecycle.Observer {
    public final int tag;
    public final FinanceStockCalculatorFragment fragment;

    public StockCalculatorObserver(final FinanceStockCalculatorFragment fragment,
                                   int tag) {
        this.tag = tag;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (tag) {
            case 0:
                Event events;
                events = (Event) o;
                if (events == null)
                    return;

                final Object content =
                        events.getContentIfNotBeenHandled();
                if (content == null)
                    return;

                // A String is shown as it is and an Integer goes through UiUtils.showToast.
                // Another type shows nothing but still reaches the focus clearing below.
                if (content instanceof String) {
                    Toast.makeText(fragment.requireContext()
                            .getApplicationContext(),
                            (String) content,
                            Toast.LENGTH_LONG).show();
                } else if (content instanceof Integer) {
                    final int message = (int) content;
                    UiUtils.showToast(
                            message, fragment.requireContext()
                                    .getApplicationContext(),
                            Toast.LENGTH_LONG);
                }
                // In this branch focus is cleared after the toast, whereas the other finance
                // observers clear it first. A null content has already returned, so focus is kept
                // then.
                fragment.clearInputFocus();
                break;

            default:
                events = (Event) o;
                if (events == null)
                    return;
                // Focus is cleared once the event is non-null, before its content is read, so an
                // event with null content still clears focus.
                fragment.clearInputFocus();
                // The content is cast to String. Null content shows no dialog.
                final String result =
                        (String) events.getContentIfNotBeenHandled();
                if (result == null)
                    return;
                final AlertDialog.Builder builder =
                        new AlertDialog.Builder(fragment.getContext());
                UiUtils.showDialog(builder, result,
                        R.string.finance_stock_calculator);

                break;
        }
    }
}
