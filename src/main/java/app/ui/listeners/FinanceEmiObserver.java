/*
 * Reacts to one-shot Event values for the finance EMI fragment, with the action field picking the
 * branch. Action 0 clears input focus, shows the content as a long toast, and then posts null to
 * the view model's radius. Any other action clears focus, shows the content in a dialog titled
 * finance_emi, and then posts null to height. Posting null resets that LiveData so its own
 * observers see the cleared value.
 */
package app.ui.listeners;

import utils.UiUtils;
import android.app.AlertDialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.unitconverter.ui.screens.fragments.FinanceEmiFragment;
import ru.quavilio.universalunitconverter.calculator.R;

public final class FinanceEmiObserver implements Observer {
    // Selects which of the observer callbacks this instance runs.
    public final int action;
    public final FinanceEmiFragment fragment;

    public FinanceEmiObserver(FinanceEmiFragment financeEmiFragment, int i) {
        this.action = i;
        this.fragment = financeEmiFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.action;
        FinanceEmiFragment financeEmiFragment = this.fragment;
        switch (i) {
            case 0: {
                Event event = (Event) obj;
                int index = FinanceEmiFragment.INITIAL_INDEX;
                financeEmiFragment.getClass();
                if (event == null) {
                    return;
                }
                Object contentIfNotBeenHandled = event.getContentIfNotBeenHandled();
                if (contentIfNotBeenHandled == null) {
                    return;
                }
                // From here on, the radius reset below runs for any non-null content, including
                // content that is neither String nor Integer and so shows no toast.
                financeEmiFragment.clearInputFocus();
                if (contentIfNotBeenHandled instanceof String) {
                    Toast.makeText(financeEmiFragment.requireContext().getApplicationContext(), (String) contentIfNotBeenHandled, 1).show();
                } else if (contentIfNotBeenHandled instanceof Integer) {
                    UiUtils.showToast(((Integer) contentIfNotBeenHandled).intValue(), financeEmiFragment.requireContext().getApplicationContext(), 1);
                }
                // postValue hands the null to the main thread later, so observers of radius do not
                // see it during this call.
                financeEmiFragment.viewModel.radius.postValue(null);
                return;
            }
            default: {
                Event event = (Event) obj;
                int index = FinanceEmiFragment.INITIAL_INDEX;
                if (event == null) {
                    financeEmiFragment.getClass();
                    return;
                }
                // Unlike the toast branch, nothing here stops on null content: showDialog gets
                // whatever the event yields, and height is reset either way.
                financeEmiFragment.clearInputFocus();
                String message = (String) event.getContentIfNotBeenHandled();
                UiUtils.showDialog(new AlertDialog.Builder(financeEmiFragment.getContext()), message, R.string.finance_emi);
                financeEmiFragment.viewModel.height.postValue(null);
                return;
            }
        }
    }
}
