package app.ui.listeners;

import android.app.AlertDialog;
import android.widget.Toast;

import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.unitconverter.ui.screens.fragments.FinanceSimpleInterestFragment;
import ru.quavilio.universalunitconverter.calculator.R;

import utils.UiUtils;

/**
 * Observer for the simple interest screen with two handlers for Event values. Tag 0 clears input
 * focus and shows the content as a toast. Any other tag clears focus and shows a String result in
 * a dialog titled finance_simple_interest. Both branches return early on a null event or null
 * content, and neither posts a reset value to the view model afterwards.
 */
public final class SimpleInterestObserver implements androidx.lifecycle.Observer {
    public final int tag;
    public final FinanceSimpleInterestFragment fragment;

    public SimpleInterestObserver(final FinanceSimpleInterestFragment fragment,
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


                // Focus is cleared only after content is found, so events with null content leave
                // the inputs focused.
                fragment.clearInputFocus();
                // A String is shown as it is and an Integer goes through UiUtils.showToast.
                // Another type clears focus but shows no toast.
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
                break;

            default:
                events = (Event) o;
                if (events == null)
                    return;

                // Focus is cleared before the content is read, so an event whose content is null
                // still clears focus.
                fragment.clearInputFocus();
                // The content is cast to String. Null content shows no dialog.
                final String result =
                        (String) events.getContentIfNotBeenHandled();
                if (result == null)
                    return;
                final AlertDialog.Builder builder =
                        new AlertDialog.Builder(fragment.getContext());
                // UiUtils.showDialog receives the builder, the non-null result and the title
                // resource.
                UiUtils.showDialog(builder, result,
                        R.string.finance_simple_interest);
                break;
        }
    }
}
