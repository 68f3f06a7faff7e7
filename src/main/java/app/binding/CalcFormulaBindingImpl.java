/*
 * Connects four text fields and a button to a pension calculator view model. executeBindings()
 * copies four LiveData strings into the fields, the watchers it attaches handle edits going the
 * other way, and the button computes a weighted sum. mDirtyFlags is shared state: onFieldChange(),
 * setViewModel() and invalidateAll() set bits under the object lock, and executeBindings() reads
 * and clears them in one step. Bit 16 marks a new view model and is part of every field mask. The
 * constructor ends with invalidateAll() so that the first pass attaches the watchers and the click
 * listener.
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

import callback.ClickHandler;
import callback.ClickListener;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;
import androidx.databinding.ViewDataBinding;
import app.viewmodel.FinancePensionCalculatorViewModel;

/**
 * Binds four number fields and a button to FinancePensionCalculatorViewModel. Dirty bits: 1 resultValue, 2
 * errorState, 4 operator, 8 expression, 32 one-time listener setup.
 */
public final class CalcFormulaBindingImpl
extends InputFieldsBaseBinding
implements ClickHandler {
    /**
     * Sends the toolbar, back icon and title, which carry no binding tags, to slots 6 to 8 of the
     * array that mapBindings() fills. Slots 0 to 5 hold the root scroll view, the four inputs and
     * the button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Each task carries its own index, 0 to 3. executeBindings() attaches them in that order to
     * firstInput, fourthInput, secondInput and thirdInput, so moving a watcher to another field
     * changes which index handles that field's edits.
     */
    public final TextUpdateTask mCallback1 = new TextUpdateTask(this, 0);
    public final TextUpdateTask mCallback2 = new TextUpdateTask(this, 1);
    public final TextUpdateTask mCallback3 = new TextUpdateTask(this, 2);
    public final TextUpdateTask mCallback4 = new TextUpdateTask(this, 3);
    /**
     * The constructor's invalidateAll() call replaces -1 with 32, so the first executeBindings()
     * attaches listeners and fills every field whose mask includes bit 32.
     */
    public long mDirtyFlags = -1L;
    public final MaterialButton button;
    /**
     * Created with id 1 and attached to button only on the setup pass, so clicks arrive in
     * onClick(View, int).
     */
    public final ClickListener mClickCallback;

    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.ivBack, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
    }

    public CalcFormulaBindingImpl(View view) {
        // Fills a 9-slot array from the view tree, using the layout tags for slots 0 to 5 and
        // sViewsWithIds for 6 to 8. The casts below depend on the layout keeping that order.
        Object[] objectArray = ViewDataBinding.mapBindings(null, view, 9, null, sViewsWithIds);
        TextInputEditText textInputEditText = (TextInputEditText) objectArray[1];
        TextInputEditText textInputEditText2 = (TextInputEditText) objectArray[4];
        TextInputEditText textInputEditText3 = (TextInputEditText) objectArray[3];
        TextInputEditText textInputEditText4 = (TextInputEditText) objectArray[2];
        AppCompatImageView appCompatImageView = (AppCompatImageView) objectArray[7];
        // toolbar and title are only cast, they are not bound
        LinearLayout linearLayout = (LinearLayout) objectArray[6];
        AppCompatTextView appCompatTextView = (AppCompatTextView) objectArray[8];
        // The inputs are passed in slot order 1, 4, 3, 2, and the base constructor decides which
        // field each one becomes, so this order must match its parameter list.
        super(null, view, textInputEditText, textInputEditText2, textInputEditText3, textInputEditText4, appCompatImageView);
        // Clears the layout tags that mapBindings() used to locate these views.
        this.firstInput.setTag(null);
        this.fourthInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        ((ScrollView) objectArray[0]).setTag(null);
        this.button = (MaterialButton) objectArray[5];
        this.button.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be fetched back
        // from the view.
        view.setTag(R.id.dataBinding, this);
        // onClick ignores the id, so any id given here runs the same calculation.
        this.mClickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((FinancePensionCalculatorViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Sets bit 16, which every field mask in executeBindings() includes. The next pass therefore
     * re-registers all four LiveData observers against the new model and rewrites all four fields.
     * Passing null unregisters the observers and sets the texts to null.
     */
    public final void setViewModel(FinancePensionCalculatorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    /**
     * Handles the operator LiveData, localFieldId 2. Only fieldId 0 sets bit 4 and returns true,
     * which leads to a rebind.
     */
    public final boolean onChangeViewModelThird(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(View view, int n) {
        FinancePensionCalculatorViewModel viewModel = this.viewModel;
        // With no view model bound, a click does nothing and posts no error event either.
        if (viewModel != null) {
            MutableLiveData resultValue = viewModel.resultValue;
            if (!TextUtils.isEmpty((CharSequence) resultValue.getValue())) {
                MutableLiveData operator = viewModel.operator;
                if (!TextUtils.isEmpty((CharSequence) operator.getValue())) {
                    MutableLiveData expression = viewModel.expression;
                    if (!TextUtils.isEmpty((CharSequence) expression.getValue())) {
                        MutableLiveData errorState = viewModel.errorState;
                        if (!TextUtils.isEmpty((CharSequence) errorState.getValue())) {
                            try {
                                double first = Double.parseDouble((String) resultValue.getValue());
                                double second = Double.parseDouble((String) operator.getValue());
                                double d = Double.parseDouble((String) expression.getValue()) * Double.parseDouble((String) errorState.getValue())
                                        + first * second;
                                Event<String> event = new Event<>(String.valueOf(d));
                                viewModel.inputB.postValue(event);
                                return;
                            } catch (NumberFormatException e) {
                                // Partial numbers such as "-" or "." fall through to the error below.
                            }
                        }
                    }
                }
            }
            Event<Integer> event = new Event<>(R.string.err_empty_field);
            viewModel.inputA.postValue(event);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FinancePensionCalculatorViewModel viewModel = this.viewModel;
        String expressionText = null;
        String resultValueText;
        String errorStateText;
        String operatorText;
        // 0x3f covers all six bits. When none is set, no value is read, and every setText call
        // below is skipped as well, because each of their masks lies inside 0x3f.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // Mask 0x31 combines bit 1 for this value, bit 16 for a new model and bit 32 for the
            // setup pass. The other three fields follow the same pattern with bits 2, 4 and 8.
            if ((dirtyFlags & 0x31L) != 0L) {
                MutableLiveData resultValue;
                if (viewModel != null) {
                    resultValue = viewModel.resultValue;
                } else {
                    resultValue = null;
                }
                // The id passed here must be the localFieldId that onFieldChange() maps back to bit 1; the
                // same pairing holds for ids 1 to 3 below.
                updateLiveDataRegistration(0, resultValue);
                if (resultValue != null) {
                    resultValueText = (String) resultValue.getValue();
                } else {
                    resultValueText = null;
                }
            } else {
                resultValueText = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                MutableLiveData errorState;
                if (viewModel != null) {
                    errorState = viewModel.errorState;
                } else {
                    errorState = null;
                }
                updateLiveDataRegistration(1, errorState);
                if (errorState != null) {
                    errorStateText = (String) errorState.getValue();
                } else {
                    errorStateText = null;
                }
            } else {
                errorStateText = null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                MutableLiveData operator;
                if (viewModel != null) {
                    operator = viewModel.operator;
                } else {
                    operator = null;
                }
                updateLiveDataRegistration(2, operator);
                if (operator != null) {
                    operatorText = (String) operator.getValue();
                } else {
                    operatorText = null;
                }
            } else {
                operatorText = null;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                MutableLiveData expression;
                if (viewModel != null) {
                    expression = viewModel.expression;
                } else {
                    expression = null;
                }
                updateLiveDataRegistration(3, expression);
                if (expression != null) {
                    expressionText = (String) expression.getValue();
                }
            }
        } else {
            expressionText = null;
            resultValueText = null;
            errorStateText = null;
            operatorText = null;
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            TextViewBindingAdapter.setText(this.firstInput, resultValueText);
        }
        // Runs only when bit 32 is set, which only invalidateAll() sets here. Plain value changes do not
        // re-attach listeners.
        if ((dirtyFlags & 0x20L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, this.mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.fourthInput, null, null, null, this.mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, this.mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, this.mCallback4);
            this.button.setOnClickListener(this.mClickCallback);
        }
        // The masks pair fourthInput with errorState, secondInput with expression and thirdInput
        // with operator. The view names therefore do not follow the localFieldIds 1, 3 and 2.
        if ((dirtyFlags & 0x32L) != 0L) {
            TextViewBindingAdapter.setText(this.fourthInput, errorStateText);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            TextViewBindingAdapter.setText(this.secondInput, expressionText);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            TextViewBindingAdapter.setText(this.thirdInput, operatorText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    MutableLiveData liveData = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
                MutableLiveData liveData = (MutableLiveData) object;
                return this.onChangeViewModelThird(fieldId);
            }
            MutableLiveData liveData = (MutableLiveData) object;
            return this.onChangeViewModelSecond(fieldId);
        }
        MutableLiveData liveData = (MutableLiveData) object;
        return this.onChangeViewModelFirst(fieldId);
    }

    /**
     * Handles errorState, localFieldId 1; only fieldId 0 sets bit 2.
     */
    public final boolean onChangeViewModelSecond(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles resultValue, localFieldId 0; only fieldId 0 sets bit 1.
     */
    public final boolean onChangeViewModelFirst(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
}
