/*
 * Feeds edits from a CalendarBinding layout back into ToolsCalendarViewModel as the inverse side
 * of two-way binding, reading the view model from the binding on each onChange call.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.ToolsCalendarViewModel;

/**
 * Copies text into ToolsCalendarViewModel. Index 0 maps selectedDateText to selectedDate, and any other
 * value maps displayedDateText to displayedDate.
 */
public class TaxTextListener implements androidx.databinding.InverseBindingListener {
    public final int index;
    public final CalendarBinding source;

    public TaxTextListener(CalendarBinding source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final void onChange() {
        // Index 0 takes its own branch, and every other value, including negatives, uses
        // displayedDateText.
        switch (index) {
            case 0: {
                String taxDate = TextViewBindingAdapter.getTextString(source.selectedDateText);
                ToolsCalendarViewModel vm = source.viewModel;
                // A null view model or LiveData drops the text without storing it.
                if (vm != null) {
                    MutableLiveData li01 = vm.selectedDate;
                    if (li01 != null) {
                        // setValue dispatches to observers synchronously, so it must run on the
                        // main thread, where text watcher callbacks run.
                        li01.setValue(taxDate);
                    }
                }
                break;
            }
            default: {
                String taxRate = TextViewBindingAdapter.getTextString(source.displayedDateText);
                ToolsCalendarViewModel vm = source.viewModel;
                if (vm != null) {
                    MutableLiveData li02 = vm.displayedDate;
                    if (li02 != null) {
                        li02.setValue(taxRate);
                    }
                }
                break;
            }
        }
    }
}
