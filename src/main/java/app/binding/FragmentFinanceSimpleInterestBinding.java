/*
 * Connects a three-input form to FinanceSimpleInterestViewModel in both directions. Each bound
 * LiveData is registered in an observed slot; when it changes, onFieldChange sets a dirty bit and
 * a rebind is requested, and executeBindings then snapshots the bits, rereads only the affected
 * LiveData and writes their text into the inputs. Typed text flows back through the
 * FieldTextUpdater listeners attached on a full rebind, and a button click runs onClick, which
 * either posts the computed interest or posts an error event.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.lifecycle.MutableLiveData;
import app.viewmodel.FinanceSimpleInterestViewModel;
import androidx.databinding.ViewDataBinding;
import callback.ClickHandler;
import callback.ClickListener;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Binds three text inputs and an action button to FinanceSimpleInterestViewModel. Dirty bits: 1 is speedUnitTo, 2
 * is speedResult, 4 is speedUnitFrom and 16 is a full rebind. The masks in executeBindings also
 * include 8.
 */
public final class FragmentFinanceSimpleInterestBinding extends FragmentFinanceSimpleInterestBindingBase implements ClickHandler {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Each FieldTextUpdater is built with index 0, 1 or 2 for the first, second or third input and
     * is attached as that input's InverseBindingListener.
     */
    public final FieldTextUpdater firstInputandroidTextAttrChanged;
    public final FieldTextUpdater secondInputandroidTextAttrChanged;
    public final FieldTextUpdater thirdInputandroidTextAttrChanged;
    /**
     * Starts at -1 but is overwritten with 16 by the constructor's invalidateAll before any pass
     * runs.
     */
    public long mDirtyFlags;
    public final ClickListener mCallback1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 5);
        sparseIntArray.put(R.id.ivBack, 6);
        sparseIntArray.put(R.id.tvTitle, 7);
    }

    public FragmentFinanceSimpleInterestBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, sViewsWithIds));
    }

    // Views are looked up once and handed to the superclass constructor.
    private FragmentFinanceSimpleInterestBinding(View view, Object[] bindings) {
        super(null, view, (MaterialButton) bindings[4], (TextInputEditText) bindings[2], (TextInputEditText) bindings[1], (TextInputEditText) bindings[3], (AppCompatImageView) bindings[6]);
        this.firstInputandroidTextAttrChanged = new FieldTextUpdater(this, 0);
        this.secondInputandroidTextAttrChanged = new FieldTextUpdater(this, 1);
        this.thirdInputandroidTextAttrChanged = new FieldTextUpdater(this, 2);
        this.mDirtyFlags = -1L;
        this.submitButton.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        // Tagging the root with dataBinding lets DataBindingUtil.getBinding find this instance
        // from the view.
        view.setTag(R.id.dataBinding, this);
        // The id 1 comes back as the second argument of onClick. That method ignores it because
        // this is the only click callback.
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((FinanceSimpleInterestViewModel) variable);
            return true;
        }
        return false;
    }

    public final void setViewModel(FinanceSimpleInterestViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in all three field masks of executeBindings, so a new view model rereads
            // and re-registers speedUnitTo, speedResult and speedUnitFrom.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings for a later frame instead of running it now, so
        // several setter calls in a row coalesce into one pass.
        requestRebind();
    }

    /**
     * Handles observed slot 0, speedUnitTo; field id 0 means the whole value changed, which is how
     * LiveData changes arrive, and returning true makes ViewDataBinding request a rebind.
     */
    public final boolean onFirstFieldChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 1, speedResult, with dirty bit 2.
     */
    public final boolean onSecondFieldChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    /**
     * When all three values are non-empty this posts from × to / 100 × result. For example,
     * "1000", "5" and "3" give 1000 × 5 / 100 × 3 = "150.0". A null or empty value posts
     * err_empty_field, and a null viewModel does nothing. Each value must parse as a double, or
     * parseDouble throws.
     */
    @Override
    public final void onClick(View view, int i) {
        // Checks run in the order speedUnitFrom, speedUnitTo, speedResult, and the first empty one
        // skips the calculation and falls through to the error post.
        FinanceSimpleInterestViewModel speedViewModel2 = this.viewModel;
        if (speedViewModel2 != null) {
            MutableLiveData<String> mutableLiveData = speedViewModel2.speedUnitFrom;
            if (!TextUtils.isEmpty(mutableLiveData.getValue())) {
                MutableLiveData<String> mutableLiveData2 = speedViewModel2.speedUnitTo;
                if (!TextUtils.isEmpty(mutableLiveData2.getValue())) {
                    MutableLiveData<String> mutableLiveData3 = speedViewModel2.speedResult;
                    if (!TextUtils.isEmpty(mutableLiveData3.getValue())) {
                        // Values are parsed as doubles, so decimals and large numbers are accepted
                        // and the products cannot overflow.
                        speedViewModel2.speedOutput.postValue(new Event<>(String.valueOf(Double.parseDouble(mutableLiveData.getValue()) * Double.parseDouble(mutableLiveData2.getValue()) / 100.0d * Double.parseDouble(mutableLiveData3.getValue()))));
                        return;
                    }
                }
            }
            // Reached when any of the three values is null or empty; postValue may be called off
            // the main thread and delivers to observers later.
            speedViewModel2.speedInput.postValue(new Event<>(R.string.err_empty_field));
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        String str3;
        synchronized (this) {
            // The bits are read and cleared under the lock, so a change arriving while this pass
            // runs sets fresh bits for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FinanceSimpleInterestViewModel speedViewModel2 = this.viewModel;
        // 31 covers bits 1, 2, 4, 8 and 16. For example, after only speedUnitTo changes, j is 1: 1
        // & 25 is nonzero while 1 & 26 and 1 & 28 are zero, so only firstInput is reread and set.
        if ((31 & j) != 0) {
            String value;
            if ((j & 25) != 0) {
                // With no view model the slot is registered with null, which drops any earlier
                // observer, and the input later receives null text.
                MutableLiveData<String> mutableLiveData0 = speedViewModel2 != null ? speedViewModel2.speedUnitTo : null;
                updateLiveDataRegistration(0, mutableLiveData0);
                value = mutableLiveData0 != null ? mutableLiveData0.getValue() : null;
            } else {
                value = null;
            }
            if ((j & 26) != 0) {
                MutableLiveData<String> mutableLiveData = speedViewModel2 != null ? speedViewModel2.speedResult : null;
                updateLiveDataRegistration(1, mutableLiveData);
                str3 = mutableLiveData != null ? mutableLiveData.getValue() : null;
            } else {
                str3 = null;
            }
            if ((j & 28) != 0) {
                MutableLiveData<String> mutableLiveData2 = speedViewModel2 != null ? speedViewModel2.speedUnitFrom : null;
                updateLiveDataRegistration(2, mutableLiveData2);
                str2 = mutableLiveData2 != null ? mutableLiveData2.getValue() : null;
            } else {
                str2 = null;
            }
            str = value;
        } else {
            str = null;
            str2 = null;
            str3 = null;
        }
        // Listeners and the click callback are attached only on a full rebind, not on every value
        // change.
        if ((16 & j) != 0) {
            this.submitButton.setOnClickListener(this.mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, this.firstInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, this.secondInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, this.thirdInputandroidTextAttrChanged);
        }
        if ((j & 25) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // contents, so writing back what the user just typed leaves the cursor and the watcher
            // alone.
            TextViewBindingAdapter.setText(this.firstInput, str);
        }
        if ((28 & j) != 0) {
            // secondInput shows speedUnitFrom and thirdInput shows speedResult, so the display
            // order differs from the slot order.
            TextViewBindingAdapter.setText(this.secondInput, str2);
        }
        if ((j & 26) != 0) {
            TextViewBindingAdapter.setText(this.thirdInput, str3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // The first argument is the slot given to updateLiveDataRegistration: 0 is speedUnitTo, 1
        // speedResult and 2 speedUnitFrom; a field id other than 0 is ignored.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            return onSecondFieldChanged(i2);
        }
        return onFirstFieldChanged(i2);
    }
}
