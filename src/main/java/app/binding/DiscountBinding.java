/*
 * Binds a three-input form with a calculate button to an AreaViewModel, and builds a discount and
 * tax breakdown on click. Changes to area, perimeter and unitLabel set dirty bits through
 * onFieldChange(). executeBindings() clears the bits and writes perimeter to firstInput, area to
 * secondInput and unitLabel to thirdInput, each only when its bit is set. On a click, onClick()
 * reads the same three values as amount, rate and tax and posts an error Event to width when any
 * is empty. Otherwise it posts the built result as an Event to length.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.ads.LabelText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.viewmodel.AreaViewModel;
import callback.ClickListener;
import callback.ClickHandler;
import ru.quavilio.unitconverter.App;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;

public final class DiscountBinding extends BaseFormBinding implements ClickHandler {

    /**
     * Only the toolbar, back icon and title are found by id, in slots 5 to 7, while slots 0 to 4
     * hold tagged views.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 5);
        viewIds.put(R.id.ivBack, 6);
        viewIds.put(R.id.tvTitle, 7);
    }

    public final ClickListener clickListener;
    /**
     * These three are attached on a full rebind to firstInput, secondInput and thirdInput in that
     * order, as the listeners notified when each text changes.
     */
    public final FormTextListener amountWatcher = new FormTextListener(this, 0);
    public final FormTextListener rateWatcher = new FormTextListener(this, 1);
    public final FormTextListener taxWatcher = new FormTextListener(this, 2);
    /**
     * Dirty bits: 1 is unitLabel, 2 is perimeter, 4 is area and 16 is a full rebind. Bit 8 is
     * tested together with them in every mask in executeBindings().
     */
    public long dirtyFlags = -1L;

    public DiscountBinding(@NonNull View view) {
        // 8 slots: 0 to 4 for tagged views, 5 to 7 for the ids in viewIds.
        this(view, mapBindings(null, view, 8, null, viewIds));
    }

    private DiscountBinding(View view, Object[] bindings) {
        super(null, view,
                (MaterialButton) bindings[4],
                (TextInputEditText) bindings[2],
                (TextInputEditText) bindings[1],
                (TextInputEditText) bindings[3],
                (AppCompatImageView) bindings[6]);

        // Clears the tags mapBindings() used, once the four views and the root are held.
        this.calculateButton.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);

        // Attached to calculateButton only on a full rebind; onClick() reads neither its view nor
        // its position.
        clickListener = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((AreaViewModel) variable);
            return true;
        }
        return false;
    }

    public final void setViewModel(AreaViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 8 is in masks 25, 26 and 28, so a new view model makes the next pass re-register and
        // reread all three LiveData fields. Because 8 & 16 is 0, listeners stay as they are.
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock lets changes made during the pass set new
        // bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AreaViewModel areaViewModel = viewModel;

        String amount = null;
        String rate = null;
        String tax = null;

        if ((dirtyFlags & 31L) != 0L) {
            // 25 is 16 | 8 | 1. The id passed to updateLiveDataRegistration() must match the
            // case in onFieldChange() that sets this bit, so keep the two in step.
            if ((dirtyFlags & 25L) != 0L) {
                MutableLiveData unitLabel = null;
                if (areaViewModel != null) {
                    unitLabel = areaViewModel.unitLabel;
                }
                // Local id 0 observes unitLabel, and case 0 in onFieldChange() goes to
                // onChangeTax(), which sets bit 1.
                updateLiveDataRegistration(0, unitLabel);
                if (unitLabel != null) {
                    tax = (String) unitLabel.getValue();
                }
            }
            if ((dirtyFlags & 26L) != 0L) {
                MutableLiveData perimeter = null;
                if (areaViewModel != null) {
                    perimeter = areaViewModel.perimeter;
                }
                // Local id 1 observes perimeter, and case 1 goes to onChangeRate(), which sets bit
                // 2.
                updateLiveDataRegistration(1, perimeter);
                if (perimeter != null) {
                    rate = (String) perimeter.getValue();
                }
            }
            if ((dirtyFlags & 28L) != 0L) {
                MutableLiveData area = null;
                if (areaViewModel != null) {
                    area = areaViewModel.area;
                }
                // Local id 2 observes area, and case 2 sets bit 4 inline. With no view model, null
                // is passed and the previous observer is only dropped.
                updateLiveDataRegistration(2, area);
                if (area != null) {
                    amount = (String) area.getValue();
                }
            }
        }

        // Bit 16 only comes from invalidateAll(), so listeners and watchers are attached once per
        // full rebind, not on every value change.
        if ((dirtyFlags & 16L) != 0L) {
            calculateButton.setOnClickListener(clickListener);

            TextViewBindingAdapter.setTextWatcher(
                    this.firstInput, null, null, null,
                    this.amountWatcher
            );

            TextViewBindingAdapter.setTextWatcher(
                    this.secondInput, null, null, null,
                    this.rateWatcher
            );

            TextViewBindingAdapter.setTextWatcher(
                    this.thirdInput, null, null, null,
                    this.taxWatcher
            );
        }

        // Example: a perimeter change sets bit 2. Since 2 & 26 is 2, firstInput gets rate, while 2
        // & 28 and 2 & 25 are 0, so the other two inputs keep their text.
        if ((dirtyFlags & 26L) != 0L) {
            TextViewBindingAdapter.setText(firstInput, rate);
        }
        if ((dirtyFlags & 28L) != 0L) {
            TextViewBindingAdapter.setText(secondInput, amount);
        }
        if ((dirtyFlags & 25L) != 0L) {
            TextViewBindingAdapter.setText(thirdInput, tax);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting for executeBindings().
            return dirtyFlags != 0;
        }
    }

    /**
     * Replaces all flags with bit 16 alone. Since 16 is in every mask, the next executeBindings() rereads every
     * value and reattaches the listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData observers report with fieldId 0. Other field ids and unknown local ids return
        // false and trigger no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTax(fieldId);
            case 1:
                return onChangeRate(fieldId);
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Local id 1 (perimeter) sets bit 2, which mask 26 reads.
     */
    public final boolean onChangeRate(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 0 (unitLabel) sets bit 1, which mask 25 reads.
     */
    public final boolean onChangeTax(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(View view, int position) {

        AreaViewModel viewModel = this.viewModel;
        if (viewModel == null) return;

        String amount = (String) viewModel.area.getValue();
        String rate = (String) viewModel.perimeter.getValue();
        String tax = (String) viewModel.unitLabel.getValue();

        // TextUtils.isEmpty() treats null as empty, so one missing value among the three is enough
        // to post the error and stop.
        if (TextUtils.isEmpty(amount) ||
                TextUtils.isEmpty(rate) ||
                TextUtils.isEmpty(tax)) {
            // This Event carries a string resource id, while the result Event below carries the
            // built text.
            viewModel.width.postValue(new Event<>(R.string.err_empty_field));
            return;
        }

        // Whole and decimal numbers such as "12.5" parse. Text that is not a number throws
        // NumberFormatException, which is not caught here.
        double baseAmount = Double.parseDouble(amount);
        double discountRate = Double.parseDouble(rate);
        double taxRate = Double.parseDouble(tax);

        // core math

        double discountAmount = baseAmount * discountRate / 100.0d;
        // With amount 200, rate 10 and tax 5 this gives discountAmount 20.0, afterDiscount 180.0,
        // taxAmount 9.0 and a total of 189.0.
        double afterDiscount = baseAmount - discountAmount;

        // Tax is taken on the amount left after the discount, not on baseAmount.
        double taxAmount = afterDiscount * taxRate / 100.0d;

        // result build

        StringBuilder sb = new StringBuilder();

        LabelText.appendLabel(App.instance, R.string.discount_amount, sb, ": ");
        sb.append((baseAmount * taxRate / 100.0d + baseAmount) * discountRate / 100.0d).append("\n");

        LabelText.appendLabel(App.instance, R.string.general_tax, sb, ": ");
        sb.append(taxAmount).append("\n");

        LabelText.appendLabel(App.instance, R.string.total_payable, sb, ": ");
        sb.append(afterDiscount + taxAmount);

        // Three lines, each a label from LabelText.appendLabel() followed by a number, joined by
        // newlines with none after the last, go out as one Event. postValue() delivers it on the
        // main thread.
        viewModel.length.postValue(new Event<>(sb.toString()));
    }
}
