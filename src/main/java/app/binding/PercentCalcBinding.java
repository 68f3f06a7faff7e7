/*
 * Two-way binding for a three-field percentage form. inputOne, inputTwo and inputThree show the
 * view model's areaUnitFrom, areaUnitTo and areaResult LiveData, and field watchers are attached
 * to the inputs. The three LiveData are registered as local fields 0 to 2 and marked in
 * mDirtyFlags, where setViewModel and invalidateAll add their own bits. executeBindings takes and
 * clears the flags, re-registers and reads each affected field, and writes its text. onClick, the
 * ClickHandler callback, validates the three values, then posts either an error message id or the
 * computed result as an Event on the view model.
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
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.viewmodel.FinancePresentValueViewModel;
import androidx.databinding.ViewDataBinding;
import callback.ClickHandler;
import callback.ClickListener;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;

public final class PercentCalcBinding extends ThreeInputBinding implements ClickHandler {
    public final MaterialButton calculateButton;
    public final ClickListener clickListener;
    /**
     * Watchers 0, 1 and 2 are attached to inputOne, inputTwo and inputThree on a full rebind.
     */
    public final FieldTextWatcher firstFieldListener = new FieldTextWatcher(this, 0);
    public final FieldTextWatcher secondFieldListener = new FieldTextWatcher(this, 1);
    public final FieldTextWatcher thirdFieldListener = new FieldTextWatcher(this, 2);
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 16.
     */
    public long mDirtyFlags = -1;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
    }

    public PercentCalcBinding(View root) {
        // mapBindings fills eight slots: 0 is the ScrollView root, 1 to 3 the inputs, 4 the
        // calculate button, and 5 to 7 the toolbar, back icon and title listed in sViewsWithIds.
        Object[] mapped = ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds);
        TextInputEditText textInputEditText = (TextInputEditText) mapped[1];
        TextInputEditText textInputEditText2 = (TextInputEditText) mapped[2];
        TextInputEditText textInputEditText3 = (TextInputEditText) mapped[3];
        AppCompatImageView ivBack = (AppCompatImageView) mapped[6];
        LinearLayout linearLayout = (LinearLayout) mapped[5];
        AppCompatTextView tvTitle = (AppCompatTextView) mapped[7];
        super(root, ivBack, textInputEditText, textInputEditText2, textInputEditText3, null);
        this.inputOne.setTag(null);
        this.inputTwo.setTag(null);
        this.inputThree.setTag(null);
        ((ScrollView) mapped[0]).setTag(null);
        this.calculateButton = (MaterialButton) mapped[4];
        this.calculateButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; its value is cast to FinancePresentValueViewModel, so any
        // other type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((FinancePresentValueViewModel) variable);
            return true;
        }
        return false;
    }

    public final void setViewModel(FinancePresentValueViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 makes the next executeBindings re-read all three fields from the new model.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone matches every mask in executeBindings, so the first pass reads all
            // fields and attaches the watchers and the click listener.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is areaResult, 1 is areaUnitTo and 2 is areaUnitFrom, as registered in
        // executeBindings; a change to each sets bit 1, 2 or 4.
        switch (localFieldId) {
            case 0: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeFirstField(fieldId);
            }
            case 1: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeSecondField(fieldId);
            }
            case 2: {
                MutableLiveData liveData = (MutableLiveData) object;
                // Same rule as onChangeFirstField, marking areaUnitFrom with bit 4.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    public final boolean onChangeFirstField(int observable) {
        // LiveData changes report field id 0; any other id leaves the flags alone and returns
        // false, so no rebind is requested.
        if (observable != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeSecondField(int observable) {
        if (observable != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        String areaResultGet;
        String areaUnitFromGet = null;
        String areaUnitToGet;
        long dirtyFlags;
        // Taking and clearing the flags under the lock lets changes that arrive during this pass
        // set new bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FinancePresentValueViewModel viewModel = this.mViewModel;
        // Bits 1, 2 and 4 mark the three observed fields, bit 16 a full rebind.
        if ((31 & dirtyFlags) != 0) {
            // Each mask adds bits 8 and 16 to one field bit: 25 = 16+8+1 for areaResult, 26 for
            // areaUnitTo and 28 for areaUnitFrom. If only areaUnitTo changed, the flags are 2, so
            // only the 26 branches run and only inputTwo's text is reset.
            if ((dirtyFlags & 25) != 0) {
                MutableLiveData areaResult = viewModel != null ? viewModel.areaResult : null;
                // Re-registering slot 0 moves observation to the current model's LiveData, or
                // drops it when the model is null.
                updateLiveDataRegistration(0, areaResult);
                areaResultGet = areaResult != null ? (String) areaResult.getValue() : null;
            } else {
                areaResultGet = null;
            }
            if ((dirtyFlags & 26) != 0) {
                MutableLiveData areaUnitTo = viewModel != null ? viewModel.areaUnitTo : null;
                updateLiveDataRegistration(1, areaUnitTo);
                areaUnitToGet = areaUnitTo != null ? (String) areaUnitTo.getValue() : null;
            } else {
                areaUnitToGet = null;
            }
            if ((dirtyFlags & 28) != 0) {
                MutableLiveData areaUnitFrom = viewModel != null ? viewModel.areaUnitFrom : null;
                updateLiveDataRegistration(2, areaUnitFrom);
                // areaUnitFromGet keeps its null start when the model or field is null, so
                // inputOne is then given null text.
                if (areaUnitFrom != null) {
                    areaUnitFromGet = (String) areaUnitFrom.getValue();
                }
            }
        } else {
            areaResultGet = null;
            areaUnitToGet = null;
        }
        if ((28 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.inputOne, areaUnitFromGet);
        }
        // The watchers and the click listener are attached only on a full rebind, not on every
        // field change.
        if ((16 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputOne, null, null, null, this.firstFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.inputTwo, null, null, null, this.secondFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.inputThree, null, null, null, this.thirdFieldListener);
            this.calculateButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(this.inputTwo, areaUnitToGet);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.inputThree, areaResultGet);
        }
    }

    @Override
    public final void onClick(View view, int action) {
        MutableLiveData c0Var;
        FinancePresentValueViewModel areaViewModel2 = this.mViewModel;
        // With no view model bound, a click does nothing.
        if (areaViewModel2 != null) {
            MutableLiveData areaUnitFrom = areaViewModel2.areaUnitFrom;
            // TextUtils.isEmpty treats a null value as empty, so an unset field also leads to
            // err_empty_field.
            if (!TextUtils.isEmpty((CharSequence) areaUnitFrom.getValue())) {
                MutableLiveData areaUnitTo = areaViewModel2.areaUnitTo;
                if (!TextUtils.isEmpty((CharSequence) areaUnitTo.getValue())) {
                    MutableLiveData areaResult = areaViewModel2.areaResult;
                    if (!TextUtils.isEmpty((CharSequence) areaResult.getValue())) {
                        // Text that is not a number makes parseDouble throw NumberFormatException,
                        // which is reported as an empty field.
                        double fromValue;
                        double toValue;
                        double resultValue;
                        try {
                            fromValue = Double.parseDouble((String) areaUnitFrom.getValue());
                            toValue = Double.parseDouble((String) areaUnitTo.getValue());
                            resultValue = Double.parseDouble((String) areaResult.getValue());
                        } catch (NumberFormatException e) {
                            areaViewModel2.areaInput.postValue(new Event(Integer.valueOf(R.string.err_empty_field)));
                            return;
                        }
                        // Only resultValue is checked for zero. A zero toValue is allowed and
                        // gives fromValue / 100 * 100, so 50 stays 50.0.
                        if (resultValue == 0.0d) {
                            c0Var = areaViewModel2.areaInput;
                            c0Var.postValue(new Event(Integer.valueOf(R.string.err_zero_fields)));
                            return;
                        }
                        // The result is fromValue / (toValue * resultValue + 100) * 100. For 110,
                        // 5 and 2: 5*2+100 = 110, 110/110 = 1, and times 100 posts "100.0".
                        // postValue hands the value to the main thread, so observers see it later.
                        areaViewModel2.areaOutput.postValue(new Event(String.valueOf(fromValue / ((toValue * resultValue) + 100.0d) * 100.0d)));
                        return;
                    }
                }
            }
            MutableLiveData c0Var2 = areaViewModel2.areaInput;
            // Reached when any of the three values is empty.
            c0Var2.postValue(new Event(Integer.valueOf(R.string.err_empty_field)));
        }
    }
}
