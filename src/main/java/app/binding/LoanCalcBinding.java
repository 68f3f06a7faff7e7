/*
 * Links a three-field loan form to a ReadingViewModel and computes a fixed periodic payment on
 * click. The binding observes the LiveData count, average and total through slots 0 to 2, and a
 * change in any of them sets dirty bit 1, 2 or 4. executeBindings then copies the matching values
 * into thirdInput, firstInput and secondInput. Bit 8 comes from setViewModel and bit 16 from
 * invalidateAll, and each lies in all three masks. onClick parses average as the principal, total
 * as the yearly percent and count as the number of periods. It posts a labelled summary to
 * vm.unit, or an error Event to vm.reading.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;
import callback.ClickHandler;
import callback.ClickListener;
import app.viewmodel.ReadingViewModel;

import com.google.android.gms.internal.ads.LabelText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import ru.quavilio.unitconverter.App;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;

public final class LoanCalcBinding extends FragmentFinanceCarLoanBindingBase implements ClickHandler {

    /**
     * Gives the toolbar, back icon and title slots 5 to 7 in the mapBindings result, which has 8
     * slots. Slot 0 is the root ScrollView and slots 1 to 4 are the inputs and the button.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
    }

    // property field watchers
    public final AmountTextListener firstFieldWatcher = new AmountTextListener(this, 0);
    public final AmountTextListener secondFieldWatcher = new AmountTextListener(this, 1);
    public final AmountTextListener thirdFieldWatcher = new AmountTextListener(this, 2);
    /**
     * Holds the dirty bits and is guarded by synchronizing on this binding. The starting -1 is
     * replaced by 16 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    // views
    public final MaterialButton calculateButton;

    // listeners
    public final ClickListener clickListener;

    public LoanCalcBinding(View root) {
        Object[] result = ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds);

        // initialize views
        TextInputEditText firstInput = (TextInputEditText) result[1];
        TextInputEditText secondInput = (TextInputEditText) result[2];
        TextInputEditText thirdInput = (TextInputEditText) result[3];
        AppCompatImageView iconImage = (AppCompatImageView) result[6];
        LinearLayout scrollLayout = (LinearLayout) result[5];
        AppCompatTextView titleView = (AppCompatTextView) result[7];
        // The inputs from slots 1, 2 and 3 go to the superclass in that order, and later code
        // reaches them as this.firstInput, this.secondInput and this.thirdInput.
        super(root, iconImage, firstInput, secondInput, thirdInput, null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        ScrollView lvRoot = (ScrollView) result[0];
        lvRoot.setTag(null);
        this.calculateButton = (MaterialButton) result[4];
        this.calculateButton.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // assign listener
        clickListener = new ClickListener(this, 1);

        // initiate
        invalidateAll();
    }

    /**
     * Only the viewModel id is taken; other ids return false. A variable that is not a
     * ReadingViewModel fails at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ReadingViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Setting bit 8 makes the next pass re-register and re-read count, average and total from the
     * new model. With null, that pass drops the observations and sets all three fields to null
     * text.
     */
    public final void setViewModel(ReadingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    // click listener implementation
    @Override
    public final void onClick(View view, int listener) {

        // Works on one local copy of the model, and a click with no model does nothing. The
        // listener id is ignored.
        ReadingViewModel vm = viewModel;
        if (vm != null) {

            // extract variables
            androidx.lifecycle.MutableLiveData principalData = vm.average;
            // The principal comes from average, the rate from total and the number of periods from
            // count. These are the values shown in firstInput, secondInput and thirdInput.
            androidx.lifecycle.MutableLiveData rateData = vm.total;
            androidx.lifecycle.MutableLiveData yearsData = vm.count;

            // validate empty fields
            if (!TextUtils.isEmpty((CharSequence) principalData.getValue())
                    && !TextUtils.isEmpty((CharSequence) rateData.getValue())
                    && !TextUtils.isEmpty((CharSequence) yearsData.getValue())) {
                // parse field to double
                double principal;
                double monthlyRate;
                double periods;
                try {
                    principal = Double.parseDouble((String) principalData.getValue());
                    // The rate is a yearly percent: 12 becomes 12 / 1200 = 0.01 per period. Text
                    // that is not a number posts the empty-field error to vm.reading.
                    monthlyRate = Double.parseDouble((String) rateData.getValue()) / 1200;
                    periods = Double.parseDouble((String) yearsData.getValue());
                } catch (NumberFormatException e) {
                    // A value that is not a number reuses the empty-field message and stops before
                    // any result is built.
                    vm.reading.postValue(new Event(R.string.err_empty_field));
                    return;
                }

                // compute
                double monthPayment = principal * (monthlyRate + monthlyRate / (Math.pow(monthlyRate + 1, periods) - 1));
                double totalPayable = monthPayment * periods;
                // Continuing the example, totalPayable ≈ 106.62 × 12 ≈ 1279.42, so totalRate, the
                // amount paid above the principal, is ≈ 79.42.
                double totalRate = totalPayable - principal;

                // result
                StringBuilder result = new StringBuilder();
                // Builds three lines, each made of a string resource label, ": ", the unrounded
                // double and a line break, in the order payment, total payable, total rate.
                LabelText.appendLabel(App.instance, R.string.month_payment, result, ": ");
                result.append(monthPayment);
                result.append("\n");
                LabelText.appendLabel(App.instance, R.string.total_payable, result, ": ");
                result.append(totalPayable);
                result.append("\n");
                LabelText.appendLabel(App.instance, R.string.total_rate, result, ": ");
                result.append(totalRate).append("\n");

                Event active = new Event(result.toString());
                // The summary goes to vm.unit, while every error path posts to vm.reading.
                vm.unit.postValue(active);

            } else {
                Event active;
                // Runs when any of the three values is null or empty; TextUtils.isEmpty counts
                // null as empty.
                Integer valueOf = R.string.err_empty_field;
                active = new Event(valueOf);
                vm.reading.postValue(active);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the bits under the lock, so a change arriving mid-pass leaves new
            // bits for a following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ReadingViewModel vm = viewModel;
        String yearsText = null;
        String averageText = null;
        String totalText = null;
        if ((dirtyFlags & 31L) != 0L) {

            if ((dirtyFlags & 25L) != 0L) {
                // Slot 0 tracks count, whose text goes to thirdInput. A change in it reaches
                // onFieldChange as id 0 and sets bit 1. A null model clears the slot and leaves
                // the text null.
                androidx.lifecycle.MutableLiveData data = vm != null ? vm.count : null;
                updateLiveDataRegistration(0, data);
                if (data != null) {
                    yearsText = (String) data.getValue();
                }
            }
            if ((dirtyFlags & 26L) != 0L) {
                // Slot 1 tracks average, whose text goes to firstInput through bit 2.
                androidx.lifecycle.MutableLiveData data = vm != null ? vm.average : null;
                updateLiveDataRegistration(1, data);
                if (data != null) {
                    averageText = (String) data.getValue();
                }
            }
            if ((dirtyFlags & 28L) != 0L) {
                // Slot 2 tracks total, whose text goes to secondInput through bit 4.
                androidx.lifecycle.MutableLiveData data = vm != null ? vm.total : null;
                updateLiveDataRegistration(2, data);
                if (data != null) {
                    totalText = (String) data.getValue();
                }
            }
        }

        // binding change
        if ((26L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.firstInput, averageText);
        }
        // Bit 16 is set only by invalidateAll, so the watchers and the click listener are attached
        // on the first pass and again after each invalidateAll.
        if ((dirtyFlags & 16L) != 0L) {
            // first binding: attach listeners
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, firstFieldWatcher);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, secondFieldWatcher);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, thirdFieldWatcher);
            this.calculateButton.setOnClickListener(clickListener);
        }
        // binding change
        if ((dirtyFlags & 28L) != 0L) {
            TextViewBindingAdapter.setText(this.secondInput, totalText);
        }
        // binding change
        if ((dirtyFlags & 25L) != 0L) {
            TextViewBindingAdapter.setText(this.thirdInput, yearsText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 16 rather than ORing it still refreshes all three fields, because 16 is
            // part of every field mask.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int flag) {
        // Slot 0 is count, 1 is average and 2 is total. Flag 0 marks the matching bit and returns
        // true; any other flag, or an unknown slot, ends in the false return.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData observableInt = (androidx.lifecycle.MutableLiveData) object;
                return onYearsChanged(flag);
            }
            case 1: {
                androidx.lifecycle.MutableLiveData observableInt = (androidx.lifecycle.MutableLiveData) object;
                return onPrincipalChanged(flag);
            }
            case 2: {
                androidx.lifecycle.MutableLiveData observableInt = (androidx.lifecycle.MutableLiveData) object;
                if (flag == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    // handler for data binder
    public final boolean onYearsChanged(int flag) {
        // Bit 1 makes the next pass re-read count into thirdInput.
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    // handler for data binder
    public final boolean onPrincipalChanged(int flag) {
        // Bit 2 makes the next pass re-read average into firstInput.
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
}
