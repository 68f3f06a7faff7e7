/*
 * Binds a date-difference screen with two date text views, fed from the view model's start and end
 * label LiveData, and a calculate button. A view model change, a label change or a full
 * invalidation each set bits in dirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the views they cover. onClick compares the
 * view model's start and end calendars and posts either an error event or a years, months and days
 * text to the view model.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.internal.ads.LabelText;
import com.google.android.material.button.MaterialButton;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import androidx.databinding.ViewDataBinding;
import callback.ClickHandler;
import callback.ClickListener;
import app.viewmodel.DateViewModel;
import ru.quavilio.unitconverter.App;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;

public final class DateDiffBinding extends FigureCalculatorBindingBase implements ClickHandler {
    /**
     * Only slots 4 to 9 are listed here; slots 0 to 3 are the root scroll view, the two date texts
     * and the button, which the constructor takes by position.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    public final ConverterTextListener startDateClick;
    public final ClickListener callback;
    public final ConverterTextListener endDateClick;
    public final TextView startDateText;
    public final TextView endDateText;
    /**
     * Bit 1 is the start label, bit 2 the end label and bit 8 a full rebind. The initial -1 marks
     * everything dirty until invalidateAll replaces it.
     */
    public long dirtyFlags = -1L;

    public DateDiffBinding(View view) {
        // mapBindings gathers 10 views into an array indexed by slot, and the private constructor
        // casts each entry by position, so the count must be the highest slot plus one.
        this(view, ViewDataBinding.mapBindings(null, view, 10, null, VIEW_INDEXES));
    }

    private DateDiffBinding(View view, Object[] objs) {
        super(null, view, (MaterialButton) objs[3], (AppCompatImageView) objs[6], (LinearLayout) objs[9], (LinearLayout) objs[8]);
        LinearLayout rulerLayout = (LinearLayout) objs[4];
        LinearLayout toolbarLayout = (LinearLayout) objs[5];
        AppCompatTextView titleView = (AppCompatTextView) objs[7];
        this.calculateButton.setTag(null);
        ((ScrollView) objs[0]).setTag(null);
        this.startDateText = (TextView) objs[1];
        this.startDateText.setTag(null);
        this.endDateText = (TextView) objs[2];
        this.endDateText.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets the view be mapped back to
        // this binding.
        view.setTag(R.id.dataBinding, this);
        // The two listeners differ only in the int passed with them, 0 for the start field and 1
        // for the end field. They reach the views only in executeBindings, once bit 8 is set.
        this.startDateClick = new ConverterTextListener(this, 0);
        this.endDateClick = new ConverterTextListener(this, 1);
        this.callback = new ClickListener(this, 1);
        // invalidateAll replaces the initial -1 with bit 8 alone, so the first pass attaches the
        // listeners and sets both texts.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; any other id returns false, telling the caller
        // it was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((DateViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(DateViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in both the 0xD and 0xE masks, so a new view model makes the next pass
            // reread and re-register both labels.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void onClick(View view, int v) {
        // The field is read once into a local; with no view model the click does nothing, and
        // neither parameter is read.
        DateViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            StringBuilder str = new StringBuilder();
            int startYear = viewModel.startDate.get(Calendar.YEAR);
            int startMonth = viewModel.startDate.get(Calendar.MONTH);
            int startDay = viewModel.startDate.get(Calendar.DAY_OF_MONTH);
            int endYear = viewModel.endDate.get(Calendar.YEAR);
            int endMonth = viewModel.endDate.get(Calendar.MONTH);
            int endDay = viewModel.endDate.get(Calendar.DAY_OF_MONTH);

            // The difference is taken between the calendar days at UTC midnight, so neither the
            // time of day each date was picked at nor a daylight-saving shift changes the count.
            long diff = java.util.Date.UTC(endYear - 1900, endMonth, endDay, 0, 0, 0) - java.util.Date.UTC(startYear - 1900, startMonth, startDay, 0, 0, 0);

            long daysDiffCount;
            int yearsDiff, monthDiffCount;

            // An end date before the start posts only the error event and no result; equal dates
            // give diff 0 and go on to a result.
            if (diff < 0) {
                Event<Integer> event = new Event<>(R.string.err_min_over_max);
                viewModel.errorEvent.postValue(event);
            } else {
                // The conversion truncates, but both times are UTC midnights, so diff is a whole
                // number of 86,400,000 ms days and the count is exact.
                daysDiffCount = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);

                int mm = endMonth - startMonth;

                int dd = endDay - startDay;

                // An end day earlier in its month than the start day means the last month is
                // incomplete, so one month is dropped: start day 31 of month 0 and end day 1 of
                // month 2 in the same year take mm from 2 to 1.
                if (dd < 0)
                    mm--;

                yearsDiff = endYear - startYear;
                // Likewise a negative mm means the last year is incomplete: start month 10 and end
                // month 2 of the next year give mm = -8 and yearsDiff = 1 - 1 = 0.
                if (mm < 0)
                    yearsDiff--;

                // total of full months between both dates
                monthDiffCount = (endYear - startYear) * 12 + mm;

                // monthDiffCount includes the months inside whole years: the case above gives 12 -
                // 8 = 4, and exactly one year apart gives 12 next to yearsDiff 1. The years and
                // months lines are written only when positive.
                if (yearsDiff > 0) {
                    str.append(yearsDiff);
                    str.append(" ");
                    LabelText.appendLabel(App.instance, R.string.years, str, "\n");
                }

                if (monthDiffCount > 0) {
                    str.append(monthDiffCount);
                    str.append(" ");
                    LabelText.appendLabel(App.instance, R.string.months, str, "\n");
                }

                // The days line is always written, even for 0, and holds the total day count
                // rather than a remainder after months.
                str.append(daysDiffCount)
                        .append(" ")
                        .append(App.instance.getString(R.string.days));

                // postValue delivers the result to observers on the main thread, so onClick need
                // not run there.
                Event<String> event = new Event<>(str.toString());
                viewModel.resultEvent.postValue(event);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the bits and zeroing them in one locked step means any change arriving while
            // this pass runs sets fresh bits for a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        DateViewModel viewModel = this.viewModel;
        String startDateValue = null;
        String endDateValue = null;

        // 0xF covers every bit in use; 0xD = 1|4|8 selects the start label and 0xE = 2|4|8 the end
        // label.
        if ((0xFL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0xDL) != 0) {
                androidx.lifecycle.MutableLiveData startDateData =
                        viewModel != null ? viewModel.startDateLabel : null;
                // Slot 0 must match case 0 in onFieldChange. With no view model, null is
                // registered, which drops any earlier observation and leaves the text null.
                updateLiveDataRegistration(0, startDateData);
                startDateValue = startDateData != null ? (String) startDateData.getValue() : null;
            }

            if ((dirtyFlags & 0xEL) != 0) {
                androidx.lifecycle.MutableLiveData endDateData =
                        viewModel != null ? viewModel.endDateLabel : null;
                updateLiveDataRegistration(1, endDateData);
                endDateValue = endDateData != null ? (String) endDateData.getValue() : null;
            }
        }

        if ((dirtyFlags & 8) != 0) {
            // Listeners are attached only on a full rebind, since they do not depend on the view
            // model.
            this.calculateButton.setOnClickListener(this.callback);
            TextViewBindingAdapter.setTextWatcher(this.startDateText, null, null, null, this.startDateClick);
            TextViewBindingAdapter.setTextWatcher(this.endDateText, null, null, null, this.endDateClick);
        }

        if ((dirtyFlags & 0xDL) != 0) {
            TextViewBindingAdapter.setText(this.startDateText, startDateValue);
        }
        if ((dirtyFlags & 0xEL) != 0) {
            TextViewBindingAdapter.setText(this.endDateText, endDateValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero covers the initial -1 as well as any set bit.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than or-ing drops pending bits, which loses nothing because 8 falls
            // in both label masks.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        boolean changed = false;

        // The index matches the slot given to updateLiveDataRegistration. Only fieldId 0 marks
        // anything dirty, and returning true tells the base class to rebind.
        switch (index) {
            case 0:
                androidx.lifecycle.MutableLiveData startDateData = (androidx.lifecycle.MutableLiveData) object;
                changed = onLiveDataChanged(fieldId);
                break;

            case 1:
                androidx.lifecycle.MutableLiveData endDateData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    changed = true;
                }
                break;
        }

        return changed;
    }

    /**
     * Sets bit 1 so the next pass rereads and resets the start label; any fieldId other than 0 is
     * ignored.
     */
    public boolean onLiveDataChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    static {
        VIEW_INDEXES.put(R.id.ruler_fragment, 4);
        VIEW_INDEXES.put(R.id.toolbar, 5);
        VIEW_INDEXES.put(R.id.ivBack, 6);
        VIEW_INDEXES.put(R.id.tvTitle, 7);
        VIEW_INDEXES.put(R.id.layout_start_date, 8);
        VIEW_INDEXES.put(R.id.layout_end_date, 9);
    }
}
