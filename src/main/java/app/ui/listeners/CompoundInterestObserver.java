/*
 * Observes single-use events for the compound-interest screen. Mode 0 shows event content as a
 * long toast, either a String directly or an Integer passed to UiUtils.showToast. Any other mode
 * builds a dialog when the content equals 1. The dialog shows each year's amount from the
 * HistoryViewModel items and the total from its saved value. Both paths clear the fragment's input
 * focus before anything is shown.
 */
package app.ui.listeners;

import widgets.SeekBarBindingAdapters;
import utils.UiUtils;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Locale;

import app.viewmodel.HistoryViewModel;
import androidx.databinding.DataBindingUtil;
import app.binding.TextViewsBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import handlers.DialogClickListener;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.unitconverter.ui.screens.fragments.FinanceCompoundInterestFragment;
import ru.quavilio.universalunitconverter.calculator.R;

public final class CompoundInterestObserver implements Observer {

    public final FinanceCompoundInterestFragment fragment;
    public final int mode;

    public CompoundInterestObserver(FinanceCompoundInterestFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        switch (mode) {
            case 0:
                // The cast expects the observed LiveData to hold Event objects; content of any
                // other type than String or Integer shows nothing.
                Event event = (Event) o;
                if (event != null) {
                    Object content = event.getContentIfNotBeenHandled();
                    if (content != null) {
                        fragment.clearInputFocus();
                        if (content instanceof String)
                            Toast.makeText(fragment.requireContext().getApplicationContext(), (String) content, Toast.LENGTH_LONG).show();
                        else if (content instanceof Integer)
                            UiUtils.showToast((int) content, fragment.requireContext().getApplicationContext(), Toast.LENGTH_LONG);
                    }
                }
                break;
            default:
                Event code = (Event) o;
                // In this mode focus is cleared for every emission, even a null event or one whose
                // content is not 1.
                fragment.clearInputFocus();
                if (code != null) {
                    Object content = code.getContentIfNotBeenHandled();
                    // equals(1) compares with a boxed Integer, so only Integer content of value 1
                    // opens the dialog; a Long 1 or the String "1" does not.
                    if (content != null && content.equals(1)) {
                        FragmentActivity activity = fragment.requireActivity();
                        HistoryViewModel hvm = fragment.viewModel;
                        ArrayList<BigDecimal> items = hvm.items;
                        // The total arrives already as a String from the view model, while the
                        // per-year amounts are formatted below.
                        String totalInterest = (String) hvm.saved.getValue();
                        MaterialAlertDialogBuilder ib = new MaterialAlertDialogBuilder(activity);
                        LayoutInflater inflater = LayoutInflater.from(activity);
                        TextViewsBinding binding = (TextViewsBinding) DataBindingUtil.inflate(
                                inflater, R.layout.dialog_compound_interest, null, false);
                        ib.setView(binding.getRoot());
                        final androidx.appcompat.app.AlertDialog dialog = ib.create();
                        dialog.show();

                        SeekBarBindingAdapters.setupDialog(activity, dialog);

                        String text = activity.getString(R.string.finance_total_compound_interest, totalInterest); // общая сумма

                        // Присоединение текстов
                        binding.thirdText.setText(text);
                        StringBuilder totalSum = new StringBuilder();

                        // Each item becomes one line numbered from 1, with two decimals in the
                        // default locale, and lines are joined by CRLF; the test on number keeps
                        // the separator off the last line. Example: items 1100 and 1210 give lines
                        // numbered 1 and 2 with amounts "1100.00" and "1210.00", using a comma
                        // instead where the locale does. An empty list leaves the text empty.
                        for (int i = 0; i < items.size(); i++) {
                            int number = i + 1;
                            Object[] args = new Object[]{
                                    number,
                                    String.format(Locale.getDefault(), "%.2f", items.get(i))
                            };
                            totalSum.append(activity.getString(R.string.finance_current_year_amount,
                                    args));

                            if (number < items.size())
                                totalSum.append("\r\n");
                        }

                        binding.secondText.setText(totalSum.toString());
                        // Clicks on the first text view go to a DialogClickListener given this
                        // dialog and code 3.
                        DialogClickListener dcl = new DialogClickListener(dialog, 3);
                        binding.firstText.setOnClickListener(dcl);
                    }
                }
                break;
        }
    }
}
