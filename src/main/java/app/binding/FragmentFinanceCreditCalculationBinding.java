/*
 * Binds a loan calculation screen to a CreditViewModel in both directions. Three text inputs, a
 * label and a seek bar show LiveData values, and LoanFieldRunnable instances copy user edits back
 * into that same LiveData. An observed change arrives through onFieldChange and sets one bit in
 * dirtyFlags, and a later executeBindings rereads only the flagged values into their views. Seek
 * bar progress also produces label text through onProgressChanged. The calculate button parses
 * years, monthly and total, gets a payment from FormulaUtil, and posts a result Event to rate or
 * an error Event to amount. The constructor's invalidateAll makes the first pass attach every
 * watcher and listener.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.internal.ads.LabelText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.ViewDataBinding;
import z7.FormulaUtil;
import callback.ChangeListener;
import callback.ClickHandler;
import callback.ClickListener;
import callback.ProgressListener;
import app.viewmodel.CreditViewModel;
import ru.quavilio.unitconverter.App;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;

public final class FragmentFinanceCreditCalculationBinding extends FragmentFinanceCreditCalculationBindingBase implements ClickHandler, ProgressListener {

    /**
     * Maps four layout ids to slots 7 to 10 of the 11-slot array that mapBindings returns; slot 8
     * becomes the superclass's image view and slot 10 its first button argument.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.toolbar, 7);
        VIEW_IDS.put(R.id.ivBack, 8);
        VIEW_IDS.put(R.id.tvTitle, 9);
        VIEW_IDS.put(R.id.button_show_payment_calendar, 10);
    }

    public final TextView paymentView;

    public final SeekBar monthsSeekBar;

    public final MaterialButton calculateButton;

    public final ClickListener calculateListener;

    public final LoanFieldRunnable amountCallback;

    public final LoanFieldRunnable rateCallback;

    public final LoanFieldRunnable termCallback;

    public final LoanFieldRunnable paymentCallback;

    public final LoanFieldRunnable monthsCallback;

    public final ChangeListener monthsListener;

    public long dirtyFlags;

    public FragmentFinanceCreditCalculationBinding(View rootView) {
        // mapBindings walks rootView once and returns the 11 views, which the private constructor
        // then casts slot by slot.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 11, null, VIEW_IDS));
    }

    private FragmentFinanceCreditCalculationBinding(View rootView, Object[] bindingComponents) {
        super(null, rootView, (MaterialButton) bindingComponents[10], (TextInputEditText) bindingComponents[1], (TextInputEditText) bindingComponents[3], (TextInputEditText) bindingComponents[2], (AppCompatImageView) bindingComponents[8]);

        // Callback names differ from what they read. Index 1 (rateCallback) reads yearsInput into
        // total (term years), and index 2 (termCallback) reads rateInput into monthly (rate). Each matches the view
        // it is attached to in executeBindings.
        this.amountCallback = new LoanFieldRunnable(this, 0);
        this.rateCallback = new LoanFieldRunnable(this, 1);
        this.termCallback = new LoanFieldRunnable(this, 2);
        this.paymentCallback = new LoanFieldRunnable(this, 3);
        this.monthsCallback = new LoanFieldRunnable(this, 4);
        // invalidateAll below replaces this value with 0x40.
        this.dirtyFlags = -1L;
        // The view lookup is done, so the plain tags on the bound views are cleared; the root
        // instead keeps this binding under the R.id.dataBinding key.
        amountInput.setTag(null);
        yearsInput.setTag(null);
        rateInput.setTag(null);
        ((ScrollView) bindingComponents[0]).setTag(null);
        paymentView = (TextView) bindingComponents[4];
        paymentView.setTag(null);
        monthsSeekBar = (SeekBar) bindingComponents[5];
        monthsSeekBar.setTag(null);
        calculateButton = (MaterialButton) bindingComponents[6];
        calculateButton.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Both listeners receive this binding, which implements ClickHandler and ProgressListener
        // through onClick and onProgressChanged.
        this.calculateListener = new ClickListener(this, 2);
        this.monthsListener = new ChangeListener(this, 1);

        // Sets dirtyFlags to 0x40 and requests a rebind. Because 0x40 matches every value mask as
        // well, the first pass both reads all five values and attaches the listeners.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((CreditViewModel) variable);
            return true;
        }
        return false;
    }

    public final void setViewModel(CreditViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 0x20 marks the view model reference itself. The lock keeps this update from racing
        // with executeBindings, which clears the bits.
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings, so the views change after this method returns
        // rather than inside it.
        requestRebind();
    }

    @Override
    public final void onProgressChanged(int id, int progress) {
        // When no view model is bound, the progress value is ignored.
        CreditViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // For progress 7 the text is the credit_term_in_months string followed by ": 7".
            // postValue delivers it later on the main thread, and executeBindings then shows it in
            // paymentView.
            String termText = App.instance.getString(R.string.credit_term_in_months) + ": " + progress;
            viewModel.termText.postValue(termText);
        }
    }

    @Override
    public final void onClick(View view, int id) {
        CreditViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // principal reads viewModel.years, which is filled from amountInput; rate reads monthly
        // from rateInput; term reads total from yearsInput.
        androidx.lifecycle.MutableLiveData principal = viewModel.years;
        androidx.lifecycle.MutableLiveData rate = viewModel.monthly;
        androidx.lifecycle.MutableLiveData term = viewModel.total;
        // TextUtils.isEmpty is also true for a null value. An empty or unset field therefore stops
        // the calculation and posts err_empty_field to viewModel.amount.
        if (TextUtils.isEmpty((CharSequence) (principal.getValue())) || TextUtils.isEmpty((CharSequence) (rate.getValue())) || TextUtils.isEmpty((CharSequence) (term.getValue()))) {
            Integer message = R.string.err_empty_field;
            Event event = new Event<>(message);
            viewModel.amount.postValue(event);
            return;
        }
        double p;
        double monthlyRate;
        double tMonths;
        try {
            p = Double.parseDouble((String) (principal.getValue()));
            // Dividing by 1200 turns an entry of 12 into a monthly rate of 0.01, that is 12
            // divided by 12 months and by 100.
            monthlyRate = Double.parseDouble((String) (rate.getValue())) / 1200.0;
            // The term in months is the years times 12 plus the seek bar months: "2" years with
            // termMonths 6 gives 30.
            tMonths = Double.parseDouble((String) (term.getValue())) * 12.0 + ((Integer) viewModel.termMonths.getValue()).intValue();
        } catch (NumberFormatException e) {
            viewModel.amount.postValue(new Event<>(R.string.err_empty_field));
            return;
        }
        // FormulaUtil turns principal, monthly rate and month count into the monthly payment M;
        // both totals below are derived from M.
        double M = FormulaUtil.calculatePayment(p, monthlyRate, tMonths);
        // The total payable is M times the month count, and the last line shows that total minus
        // the principal. With M = 100 over 30 months and p = 2800, the lines read 3000.0 and
        // 200.0.
        double totalPayments = tMonths * M;
        StringBuilder sb = new StringBuilder();
        // Each line is a string resource, then ": ", then the raw double, so values print in
        // Java's default double format.
        LabelText.appendLabel(App.instance, R.string.month_payment, sb, ": ");
        sb.append(M);
        sb.append("\n");
        LabelText.appendLabel(App.instance, R.string.total_payable, sb, ": ");
        sb.append(totalPayments);
        sb.append("\n");
        LabelText.appendLabel(App.instance, R.string.total_rate, sb, ": ");
        String message = sb.append(totalPayments - p).append("\n").toString();
        Event event = new Event<>(message);
        // A successful result goes to viewModel.rate, while the errors above go to
        // viewModel.amount.
        viewModel.rate.postValue(event);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are copied and cleared in one locked step. Any change signalled during
        // this pass sets bits again and waits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData termYears = null;
        String termYearsD = null;
        androidx.lifecycle.MutableLiveData termText = null;
        String termTextD = null;
        androidx.lifecycle.MutableLiveData rate = null;
        String rateD = null;
        androidx.lifecycle.MutableLiveData termMonths = null;
        int termGetProgress = 0;
        androidx.lifecycle.MutableLiveData principal = null;
        String principalD = null;
        // Bits 0x1 to 0x10 are the five observed values in registration order: total (term
        // years), termText, monthly (rate), termMonths, years (principal). 0x20 is in every value mask, and 0x40 is the
        // first-pass bit.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Mask 0x61 is the total bit plus the view model and first-pass bits. After a change
            // to total alone only 0x1 is set, so this block and the yearsInput update run and the
            // other four values are left alone.
            if ((dirtyFlags & 0x61L) != 0) {
                if (this.viewModel != null) {
                    // read viewModel.total
                    termYears = this.viewModel.total;
                }
                // Registers total as local field 0, so its changes come back through
                // onFieldChange(0). Passing null when no view model is bound removes any earlier
                // observer for that slot.
                updateLiveDataRegistration(0, termYears);
                if (termYears != null) {
                    // read viewModel.total.getValue()
                    termYearsD = (String) termYears.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (this.viewModel != null) {
                    // read viewModel.termText
                    termText = this.viewModel.termText;
                }
                updateLiveDataRegistration(1, termText);
                if (termText != null) {
                    // read viewModel.termText.getValue()
                    termTextD = (String) termText.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (this.viewModel != null) {
                    // read viewModel.monthly
                    rate = this.viewModel.monthly;
                }
                updateLiveDataRegistration(2, rate);
                if (rate != null) {
                    // read viewModel.monthly.getValue()
                    rateD = (String) rate.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (this.viewModel != null) {
                    // read viewModel.termMonths
                    termMonths = this.viewModel.termMonths;
                }
                updateLiveDataRegistration(3, termMonths);
                // safeUnbox turns a missing LiveData or a null value into 0, and the seek bar is
                // then set to 0.
                termGetProgress = ViewDataBinding.safeUnbox(termMonths != null ? (Integer) termMonths.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (this.viewModel != null) {
                    // read viewModel.years
                    principal = this.viewModel.years;
                }
                updateLiveDataRegistration(4, principal);
                if (principal != null) {
                    // read viewModel.years.getValue()
                    principalD = (String) principal.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // If no view model is bound, principalD stays null and the field is cleared.
            TextViewBindingAdapter.setText(amountInput, principalD);
        }
        // Watchers, the seek bar listener and the click listener are attached only on the first
        // pass after invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            // The last argument of each setTextWatcher call is the inverse listener. It runs after
            // every text change and copies the text back into the view model through
            // LoanFieldRunnable.
            TextViewBindingAdapter.setTextWatcher(amountInput, null, null, null, this.amountCallback);
            TextViewBindingAdapter.setTextWatcher(yearsInput, null, null, null, this.rateCallback);
            TextViewBindingAdapter.setTextWatcher(rateInput, null, null, null, this.termCallback);
            TextViewBindingAdapter.setTextWatcher(paymentView, null, null, null, this.paymentCallback);
            // monthsListener receives progress changes, while monthsCallback, the inverse
            // listener, writes the new progress into termMonths.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.monthsSeekBar, null, null, this.monthsListener, this.monthsCallback);
            calculateButton.setOnClickListener(this.calculateListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(yearsInput, termYearsD);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(rateInput, rateD);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // paymentView shows termText, which onProgressChanged fills from the seek bar, and
            // paymentCallback copies the shown text back into termText.
            TextViewBindingAdapter.setText(paymentView, termTextD);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            SeekBarBindingAdapter.setProgress(monthsSeekBar, termGetProgress);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including the first-pass bit 0x40, counts as pending work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so earlier bits are discarded; 0x40 alone is enough,
            // because it appears in every value mask.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int changeType) {
        // Local ids follow the registration order in executeBindings: 0 total, 1 termText, 2
        // monthly, 3 termMonths, 4 years. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onPrincipalChanged(changeType);
            case 1 :
                return onTermChanged(changeType);
            case 2 :
                return onRateChanged(changeType);
            case 3 :
                return onMonthsChanged(changeType);
            case 4 :
                return LoanCalculatorBinding2_onMonthsChanged(changeType);
        }
        return false;
    }

    public final boolean onPrincipalChanged(int changeType) {
        // Handles local id 0, viewModel.total. Change type 0 sets bit 0x1, which makes the next
        // pass reread total into yearsInput; other change types set nothing and return false.
        switch (changeType) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    public final boolean onTermChanged(int changeType) {
        // Handles local id 1, termText; bit 0x2 refreshes paymentView on the next pass.
        switch (changeType) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    public final boolean onRateChanged(int changeType) {
        // Handles local id 2, monthly; bit 0x4 refreshes rateInput.
        switch (changeType) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    public final boolean onMonthsChanged(int changeType) {
        // Handles local id 3, termMonths; bit 0x8 moves the seek bar to the stored value.
        switch (changeType) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    private boolean LoanCalculatorBinding2_onMonthsChanged(int changeType) {
        // Handles local id 4, years; bit 0x10 refreshes amountInput.
        switch (changeType) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
}
