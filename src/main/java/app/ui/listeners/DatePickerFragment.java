/*
 * Shows a date picker that opens on today's date and stores the picked date in a DateViewModel
 * shared at activity scope. The date is saved as the start or the end date, depending on the tag
 * the dialog was shown with. onCreateView fetches the view model unless one was already assigned,
 * and onDateSet writes both a Calendar and its formatted label into it.
 */
package app.ui.listeners;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import java.util.Calendar;

import app.viewmodel.DateViewModel;

public class DatePickerFragment extends androidx.fragment.app.DialogFragment
        implements DatePickerDialog.OnDateSetListener {

    /**
     * Public so a caller can assign it before the dialog is shown; otherwise onCreateView fills
     * it.
     */
    public DateViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (viewModel == null) {
            viewModel = new androidx.lifecycle.ViewModelProvider(requireActivity()).get(DateViewModel.class);
        }
        // A null view leaves all dialog content to the dialog built in onCreateDialog.
        return null;
    }


    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {

        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog picker = new DatePickerDialog(requireContext(),
                this, year, month, day);
        return picker;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        // The month arrives zero-based, as Calendar expects; hour and minute keep the current time
        // taken by getInstance.
        cal.set(year, month, day);
        // The fragment tag tells whether the start or the end date was picked.
        if (getTag() != null && getTag().equals("DATE_START")) {
            DateViewModel.formatDate(cal, viewModel.startDateLabel);
            viewModel.startDate = cal;
        }
        else {
            viewModel.endDate = cal;
            DateViewModel.formatDate(cal, viewModel.endDateLabel);
        }
    }
}
