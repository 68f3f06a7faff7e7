package app.ui.listeners;

import android.app.AlertDialog;
import android.widget.Toast;

import utils.UiUtils;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.unitconverter.ui.screens.fragments.FinanceMortgageFragment;
import ru.quavilio.universalunitconverter.calculator.R;

/**
 * The index picks the branch: 0 handles message events and any other index handles result events.
 */
public final class MortgageObserver implements androidx.lifecycle.Observer {
    public final FinanceMortgageFragment fragment;
    public final int caseIndex;

    public MortgageObserver(FinanceMortgageFragment financeMortgageFragment, int i) {
        this.caseIndex = i;
        this.fragment = financeMortgageFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.caseIndex;
        FinanceMortgageFragment fragment = this.fragment;
        switch (i) {
            case 0:
                Event event = (Event) obj;
                if (event != null) {
                    // Focus is cleared only when there is unhandled content. In that case the
                    // toast is shown and dataSource.postValue(null) follows it.
                    Object contentIfNotBeenHandled = event.getContentIfNotBeenHandled();
                    if (contentIfNotBeenHandled != null) {
                        fragment.clearInputFocus();
                        if (contentIfNotBeenHandled instanceof String) {
                            Toast.makeText(fragment.requireContext().getApplicationContext(), (String) contentIfNotBeenHandled, Toast.LENGTH_LONG).show();
                        } else if (contentIfNotBeenHandled instanceof Integer) {
                            UiUtils.showToast((Integer) contentIfNotBeenHandled, fragment.requireContext().getApplicationContext(), Toast.LENGTH_LONG);
                        }
                        fragment.viewModel.dataSource.postValue(null);
                    }
                }
                return;
            default:
                Event event2 = (Event) obj;
                // Unlike case 0, focus clearing, the dialog and filter.postValue(null) run for any
                // non-null event. This includes one whose content was already taken, in which case
                // str is null.
                if (event2 != null) {
                    fragment.clearInputFocus();
                    String str = (String) event2.getContentIfNotBeenHandled();
                    UiUtils.showDialog(new AlertDialog.Builder(fragment.getContext()), str, R.string.finance_mortgage);
                    fragment.viewModel.filter.postValue(null);
                }
                return;
        }
    }
}
