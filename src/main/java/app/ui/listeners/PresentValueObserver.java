package app.ui.listeners;

import android.app.AlertDialog;
import android.widget.Toast;

import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.unitconverter.ui.screens.fragments.FinancePresentValueFragment;
import ru.quavilio.universalunitconverter.calculator.R;

import utils.UiUtils;

/**
 * Observer for the present value screen with two handlers for Event values. Tag 0 clears input
 * focus, shows the content as a toast, then posts null to areaInput. Any other tag clears focus,
 * shows the result in a dialog titled finance_present_value, then posts null to areaOutput. Both
 * branches read fragment.viewModel, so the fragment's model must exist before a value arrives.
 */
public final class PresentValueObserver implements androidx.lifecycle.Observer {
    public final int tag;
    public final FinancePresentValueFragment fragment;

    public PresentValueObserver(final FinancePresentValueFragment fragment,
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

                // Focus is cleared only after non-null content is found, so an event with null
                // content leaves the inputs as they are.
                fragment.clearInputFocus();
                // A String is shown as it is and an Integer goes through UiUtils.showToast. Any
                // other type shows no toast, but the input value is still reset below.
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
                // postValue delivers the null later on the main thread. A null reaching onChanged
                // stops at the first check, so the reset itself shows nothing.
                fragment.viewModel.areaInput.postValue(null);
                break;

            default:
                events = (Event) o;
                if (events == null)
                    return;

                fragment.clearInputFocus();
                final String result =
                        (String) events.getContentIfNotBeenHandled();
                final AlertDialog.Builder builder =
                        new AlertDialog.Builder(fragment.getContext());
                UiUtils.showDialog(builder, result,
                        R.string.finance_present_value);
                // The output value is reset after the UiUtils.showDialog call, in the same way tag
                // 0 resets areaInput.
                fragment.viewModel.areaOutput.postValue(null);
                break;
        }
    }
}
