package app.ui.listeners;

import android.app.AlertDialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.unitconverter.ui.screens.fragments.FinanceFutureValueFragment;
import ru.quavilio.universalunitconverter.calculator.R;

import utils.UiUtils;

public final class FinanceFutureValueObserver implements Observer {
    public final int caseIndex;
    public final FinanceFutureValueFragment fragment;

    public FinanceFutureValueObserver(FinanceFutureValueFragment financeFutureValueFragment, int i) {
        this.caseIndex = i;
        this.fragment = financeFutureValueFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Event event;
        Object contentIfNotBeenHandled;
        int index = this.caseIndex;
        FinanceFutureValueFragment fragment = this.fragment;
        int initialIndex = FinanceFutureValueFragment.INITIAL_INDEX;
        // caseIndex 0 handles messages, and any other value handles dialog events.
        switch (index) {
            case 0:
                // Message events: a string or a string resource id shown as a toast, then cleared.
                event = (Event) obj;
                fragment.getClass();
                // A null event or null content returns here, before focus is cleared and before
                // chartData is reset.
                if (event == null || (contentIfNotBeenHandled = event.getContentIfNotBeenHandled()) == null) {
                    return;
                }
                fragment.clearInputFocus();
                if (contentIfNotBeenHandled instanceof String) {
                    Toast.makeText(fragment.requireContext().getApplicationContext(), (String) contentIfNotBeenHandled, 1).show();
                } else if (contentIfNotBeenHandled instanceof Integer) {
                    UiUtils.showToast((Integer) contentIfNotBeenHandled, fragment.requireContext().getApplicationContext(), 1);
                }
                // chartData is reset to null after every consumed message, whatever the content's
                // type, including types that show nothing.
                fragment.viewModel.chartData.postValue(null);
                return;
            default:
                event = (Event) obj;
                fragment.getClass();
                if (event != null) {
                    fragment.clearInputFocus();
                    // The title is always the future value string, and the content is cast to
                    // String.
                    UiUtils.showDialog(new AlertDialog.Builder(fragment.getContext()), (String) event.getContentIfNotBeenHandled(), R.string.finance_future_value);
                    // Only the dialog path resets chartLabels, and it does so after the dialog is
                    // built. A null event leaves it as it is.
                    fragment.viewModel.chartLabels.postValue(null);
                    return;
                }
                return;
        }
    }
}
