package app.ui.listeners;

import android.app.AlertDialog;
import android.widget.Toast;

import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.unitconverter.ui.screens.fragments.FinanceTaxServiceFragment;
import ru.quavilio.universalunitconverter.calculator.R;

import utils.UiUtils;
import widgets.SeekBarBindingAdapters;

/**
 * Observer for the tax service screen with two handlers for Event values. Both branches hide the
 * keyboard for etInput and clear its focus before showing anything. Tag 0 then shows the content
 * as a toast and posts null to pressureInput. Any other tag shows the result in a dialog titled
 * finance_tax_service and posts null to pressureOutput. Both branches read fragment.binding and
 * fragment.viewModel, so these must be set before a value arrives.
 */
public final class TaxServiceObserver implements androidx.lifecycle.Observer {
    public final int tag;
    public final FinanceTaxServiceFragment fragment;

    public TaxServiceObserver(final FinanceTaxServiceFragment fragment,
                              int tag) {
        this.tag = tag;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (tag){
            case 0:
                // Each branch declares its own final local, events or events2, since both are in
                // the same switch scope.
                final Event events = (Event) o;
                if (events == null)
                    return;

                final Object content =
                        events.getContentIfNotBeenHandled();
                if (content == null)
                    return;

                // This screen hides the keyboard for etInput directly and then clears that
                // field's focus, in that order.
                SeekBarBindingAdapters.hideKeyboard(fragment.binding.etInput);
                fragment.binding.etInput.clearFocus();
                // A String is shown as it is and an Integer goes through UiUtils.showToast.
                // Another type shows nothing, but pressureInput is still reset.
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
                // stops at the first check, so the reset shows nothing.
                fragment.viewModel.pressureInput.postValue(null);
                break;

            default:
                final Event events2 = (Event) o;
                if (events2 == null)
                    return;

                // The same hide-then-clear order as in tag 0, applied once the event is non-null
                // and before its content is read.
                SeekBarBindingAdapters.hideKeyboard(fragment.binding.etInput);
                fragment.binding.etInput.clearFocus();
                // The content is cast to String and passed to UiUtils.showDialog as it is
                // returned.
                final String result =
                        (String) events2.getContentIfNotBeenHandled();
                final AlertDialog.Builder builder =
                        new AlertDialog.Builder(fragment.getContext());
                UiUtils.showDialog(builder, result, R.string.finance_tax_service);
                // The output value is reset after the UiUtils.showDialog call, in the same way tag
                // 0 resets pressureInput.
                fragment.viewModel.pressureOutput.postValue(null);
                break;
        }
    }
}
