/*
 * Keeps two text views in step with a calendar view model and feeds picked days back into it.
 * onSelectedDayChange writes two LiveData values on the model. Each write reaches onFieldChange
 * through the observers that executeBindings registered, which sets a dirty bit and asks for a
 * rebind. The next executeBindings then copies the new strings into the views. The dirty bits are
 * shared under the object's lock: observer callbacks and setViewModel set them, and
 * executeBindings takes and clears them in one step before reading the model.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.ViewDataBinding;
import app.binding.callbacks.DateChangeListener;
import app.binding.callbacks.LifecycleBinding;
import app.viewmodel.ToolsCalendarViewModel;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;

import java.util.Calendar;

/**
 * Binds a ToolsCalendarViewModel's displayed and selected date strings to two text views and attaches the
 * calendar's date-change callback. Dirty bits: 1 is the displayed date, 2 the selected date and 8
 * a full rebind. Bit 4 is part of both value masks.
 */
public final class CalendarBinding extends ImageOnlyBinding implements LifecycleBinding
{
    // Views without binding expressions, mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Passed as the attribute-changed listener of the selected-date text view when executeBindings
     * attaches watchers; the second watcher goes on the displayed-date text view.
     */
    public final TaxTextListener firstTextWatcher = new TaxTextListener(this, 0);
    public final TaxTextListener secondTextWatcher = new TaxTextListener(this, 1);
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 8, so the first
     * executeBindings does a full rebind.
     */
    public long mDirtyFlags = -1L;
    public final TextView selectedDateText;
    public final TextView displayedDateText;
    public final CalendarView calendarView;
    public final DateChangeListener dateChangeListener;

    static {
        // Indices 4 to 6 come after the root at 0 and the three tagged views at 1 to 3, inside the
        // 7 slots that mapBindings fills.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
    }

    public CalendarBinding(View view)
    {
        // mapBindings walks the view tree and returns 7 slots: tagged views land at the index in
        // their binding tag, and the ids listed in sViewsWithIds land at their mapped index.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private CalendarBinding(View view, Object[] bindings)
    {
        // The back icon at index 5 goes to the superclass, and the root at index 0 has its tag
        // cleared next.
        super(null, view, (AppCompatImageView) bindings[5]);
        LinearLayout toolbar = (LinearLayout) bindings[4];
        AppCompatTextView title = (AppCompatTextView) bindings[6];
        ((ScrollView) bindings[0]).setTag(null);
        // Each setTag(null) clears the binding tag that mapBindings used to find the view.
        this.selectedDateText = (TextView) bindings[1];
        this.selectedDateText.setTag(null);
        this.displayedDateText = (TextView) bindings[2];
        this.displayedDateText.setTag(null);
        this.calendarView = (CalendarView) bindings[3];
        this.calendarView.setTag(null);
        // Registers this binding on the root so it can be looked up from the view later.
        view.setTag(R.id.dataBinding, this);
        // Assigned before invalidateAll, so the listener exists when the first executeBindings
        // attaches it to the calendar.
        this.dateChangeListener = new DateChangeListener(this);
        // Sets the full-rebind bit 8 and schedules the first binding pass.
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        // Only the viewModel variable is accepted; any other id returns false, so the caller knows
        // it was not handled here.
        if (BR.viewModel == variableId) {
            setViewModel((ToolsCalendarViewModel) variable);
            return true;
        }
        return false;
    }

    public final void setViewModel(ToolsCalendarViewModel viewModel)
    {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in both the 13 and 14 masks, so the next pass re-registers and re-reads
            // both LiveData objects of the new model.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings; it does not run it at once.
        requestRebind();
    }

    /**
     * The chosen day is shown as the view model's date text, with its year shown apart.
     */
    @Override
    public final void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth)
    {
        // Nothing is written while no model is set.
        ToolsCalendarViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // getInstance starts at the current time, and set replaces only year, month and day.
            // CalendarView counts months from 0 as Calendar does, so the month passes through
            // unchanged.
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month, dayOfMonth);
            // setValue notifies active observers at once, so onFieldChange marks bit 2 and then
            // bit 1 before this method returns.
            viewModel.selectedDate.setValue(viewModel.dateFormat.format(calendar.getTime()));
            viewModel.displayedDate.setValue(String.valueOf(year));
        }
    }

    public final boolean onChangeModelDisplayedDate(int fieldId)
    {
        // Only fieldId 0, the id a LiveData change is reported with, marks bit 1; true tells the
        // caller to request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings()
    {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String selectedDate = null;
        ToolsCalendarViewModel viewModel = this.viewModel;
        String displayedDate = null;
        // 15 covers every bit; the inner masks 13 and 14 each add the displayed (1) or selected
        // (2) bit to the model bit and the full-rebind bit.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                MutableLiveData displayedDateData = null;
                if (viewModel != null) {
                    displayedDateData = viewModel.displayedDate;
                }
                // Passing null drops any earlier observer in slot 0, so a removed model stops
                // driving the view; a new LiveData is observed from here on.
                this.updateLiveDataRegistration(0, displayedDateData);
                if (displayedDateData != null) {
                    displayedDate = (String) displayedDateData.getValue();
                }
            }
            if ((dirtyFlags & 14) != 0) {
                MutableLiveData selectedDateData = null;
                if (viewModel != null) {
                    selectedDateData = viewModel.selectedDate;
                }
                this.updateLiveDataRegistration(1, selectedDateData);
                if (selectedDateData != null) {
                    selectedDate = (String) selectedDateData.getValue();
                }
            }
        }
        if ((dirtyFlags & 14) != 0) {
            // setText skips the write when the view already shows the same contents.
            TextViewBindingAdapter.setText(this.selectedDateText, selectedDate);
        }

        // Listeners are attached only on a full rebind, and setViewModel's bit 4 alone does not
        // reattach them. Example: a day pick leaves flags 3, and 3 & 8 is 0, while 3 & 13 and 3 &
        // 14 are both nonzero, so only the two texts update.
        if ((dirtyFlags & 8) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.selectedDateText, null, null, null, this.firstTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.displayedDateText, null, null, null, this.secondTextWatcher);
            this.calendarView.setOnDateChangeListener(this.dateChangeListener);
        }

        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.displayedDateText, displayedDate);
        }

    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            // Any nonzero bit counts as pending.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            // Assigns rather than ORs: bit 8 is inside every mask executeBindings tests, so other
            // pending bits add nothing.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for displayedDate, 1 for
        // selectedDate.
        switch (localFieldId) {
            case 0: {
                MutableLiveData displayedDateData = (MutableLiveData) object;
                return this.onChangeModelDisplayedDate(fieldId);
            }
            case 1: {
                boolean changed = false;
                MutableLiveData selectedDateData = (MutableLiveData) object;
                // Same rule as onChangeModelDisplayedDate, with bit 2 for the selected date.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }
}
