/*
 * Carries the pension calculator's view model events to its screen. Index 0 turns a message event
 * into a toast and any other index shows a result dialog. Both branches clear input focus first
 * and afterwards post null to a view model field. It mirrors MortgageObserver, using the pension
 * title and inputA and inputB in place of dataSource and filter.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.widget.Toast;

import utils.UiUtils;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.unitconverter.ui.screens.fragments.FinancePensionCalculatorFragment;
import ru.quavilio.universalunitconverter.calculator.R;

public final class PensionObserver implements androidx.lifecycle.Observer {
    public final FinancePensionCalculatorFragment fragment;
    public final int caseIndex;

    public PensionObserver(FinancePensionCalculatorFragment financePensionCalculatorFragment, int i) {
        this.caseIndex = i;
        this.fragment = financePensionCalculatorFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.caseIndex;
        FinancePensionCalculatorFragment fragment = this.fragment;
        switch (i) {
            case 0:
                Event event = (Event) obj;
                if (event != null) {
                    Object contentIfNotBeenHandled = event.getContentIfNotBeenHandled();
                    // Nothing happens unless there is unhandled content. Focus is then cleared
                    // before the toast, and inputA.postValue(null) runs after it.
                    if (contentIfNotBeenHandled != null) {
                        fragment.clearInputFocus();
                        // Content of any other type still clears focus and resets inputA, but
                        // shows no toast.
                        if (contentIfNotBeenHandled instanceof String) {
                            Toast.makeText(fragment.requireContext().getApplicationContext(), (String) contentIfNotBeenHandled, Toast.LENGTH_LONG).show();
                        } else if (contentIfNotBeenHandled instanceof Integer) {
                            UiUtils.showToast((Integer) contentIfNotBeenHandled, fragment.requireContext().getApplicationContext(), Toast.LENGTH_LONG);
                        }
                        fragment.viewModel.inputA.postValue(null);
                    }
                }
                return;
            default:
                Event event2 = (Event) obj;
                if (event2 != null) {
                    fragment.clearInputFocus();
                    // This branch runs for every non-null event, so str may be null here and is
                    // passed to UiUtils.showDialog as it is; content that is not a String throws
                    // ClassCastException.
                    String str = (String) event2.getContentIfNotBeenHandled();
                    UiUtils.showDialog(new AlertDialog.Builder(fragment.getContext()), str, R.string.finance_pension_calculator);
                    // After this, inputB holds null until a new value is set or posted to it.
                    fragment.viewModel.inputB.postValue(null);
                }
                return;
        }
    }
}
