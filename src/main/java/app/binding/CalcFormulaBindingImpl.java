package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.c0_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import callback.ClickHandler;
import callback.ClickListener;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.R;
import t3.a_2;
import u0.o_2;
import app.viewmodel.CalculatorViewModel2;

/**
 * Binds four number fields and a button to CalculatorViewModel2. Dirty bits: 1 resultValue, 2
 * errorState, 4 operator, 8 expression, 32 one-time listener setup.
 */
public final class CalcFormulaBindingImpl
extends InputFieldsBaseBinding
implements ClickHandler {
    /**
     * Maps layout ids to slots 6 to 8 of the array read in the constructor; these views get no
     * binding expressions.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TwoWayListener mCallback1 = new TwoWayListener(this, 0);
    public final TwoWayListener mCallback2 = new TwoWayListener(this, 1);
    public final TwoWayListener mCallback3 = new TwoWayListener(this, 2);
    public final TwoWayListener mCallback4 = new TwoWayListener(this, 3);
    /**
     * The constructor's o() call replaces -1 with 32, so the first j() attaches listeners and
     * fills every field whose mask includes bit 32.
     */
    public long mDirtyFlags = -1L;
    public final MaterialButton button;
    public final ClickListener mClickCallback;

    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.ivBack, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
    }

    public CalcFormulaBindingImpl(View view) {
        // There are 9 slots: 0 is the ScrollView root, 1 to 5 are the bound views, and 6 to 8 are
        // the ids registered above.
        Object[] objectArray = o_2.q(view, 9, null, sViewsWithIds);
        TextInputEditText textInputEditText = (TextInputEditText) objectArray[1];
        TextInputEditText textInputEditText2 = (TextInputEditText) objectArray[4];
        TextInputEditText textInputEditText3 = (TextInputEditText) objectArray[3];
        TextInputEditText textInputEditText4 = (TextInputEditText) objectArray[2];
        AppCompatImageView appCompatImageView = (AppCompatImageView) objectArray[7];
        // toolbar and title are only cast, they are not bound
        LinearLayout linearLayout = (LinearLayout) objectArray[6];
        AppCompatTextView appCompatTextView = (AppCompatTextView) objectArray[8];
        super(null, view, textInputEditText, textInputEditText2, textInputEditText3, textInputEditText4, appCompatImageView);
        this.firstInput.setTag(null);
        this.fourthInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        ((ScrollView) objectArray[0]).setTag(null);
        this.button = (MaterialButton) objectArray[5];
        this.button.setTag(null);
        // Lets this binding be found from the passed view through R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        // handleClick ignores the id, so any id given here runs the same calculation.
        this.mClickCallback = new ClickListener(this, 1);
        o();
    }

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
    public final void handleClick(View view, int n) {
        CalculatorViewModel2 viewModel = this.viewModel;
        if (viewModel != null) {
            c0_2 resultValue = viewModel.resultValue;
            // All four values must be non-empty. If any is empty the calculation is skipped and
            // err_empty_field is posted on inputA instead.
            if (!TextUtils.isEmpty((CharSequence) resultValue.d())) {
                c0_2 operator = viewModel.operator;
                if (!TextUtils.isEmpty((CharSequence) operator.d())) {
                    c0_2 expression = viewModel.expression;
                    if (!TextUtils.isEmpty((CharSequence) expression.d())) {
                        c0_2 errorState = viewModel.errorState;
                        if (!TextUtils.isEmpty((CharSequence) errorState.d())) {
                            double first = Double.parseDouble((String) resultValue.d());
                            double second = Double.parseDouble((String) operator.d());
                            // The result is expression × errorState + resultValue × operator. For
                            // example, resultValue 2, operator 3, expression 4 and errorState 5
                            // give 4·5 + 2·3 = 26, posted as "26.0".
                            double d = Double.parseDouble((String) expression.d()) * Double.parseDouble((String) errorState.d())
                                    + first * second;
                            Event<String> event = new Event<>(String.valueOf(d));
                            viewModel.inputB.g(event);
                            return;
                        }
                    }
                }
            }
            Event<Integer> event = new Event<>(R.string.err_empty_field);
            viewModel.inputA.g(event);
        }
    }

    @Override
    public final void j() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change flagged during this pass stays
        // set for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CalculatorViewModel2 viewModel = this.viewModel;
        String expressionText = null;
        String resultValueText;
        String errorStateText;
        String operatorText;
        // 0x3f covers bits 1 to 32. When none is set, nothing is read and all texts stay null.
        if ((dirtyFlags & 0x3fL) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                c0_2 resultValue;
                if (viewModel != null) {
                    resultValue = viewModel.resultValue;
                } else {
                    resultValue = null;
                }
                // The id passed here must be the localFieldId that r() maps back to bit 1; the
                // same pairing holds for ids 1 to 3 below.
                x(0, resultValue);
                if (resultValue != null) {
                    resultValueText = (String) resultValue.d();
                } else {
                    resultValueText = null;
                }
            } else {
                resultValueText = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                c0_2 errorState;
                if (viewModel != null) {
                    errorState = viewModel.errorState;
                } else {
                    errorState = null;
                }
                x(1, errorState);
                if (errorState != null) {
                    errorStateText = (String) errorState.d();
                } else {
                    errorStateText = null;
                }
            } else {
                errorStateText = null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                c0_2 operator;
                if (viewModel != null) {
                    operator = viewModel.operator;
                } else {
                    operator = null;
                }
                x(2, operator);
                if (operator != null) {
                    operatorText = (String) operator.d();
                } else {
                    operatorText = null;
                }
            } else {
                operatorText = null;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                c0_2 expression;
                if (viewModel != null) {
                    expression = viewModel.expression;
                } else {
                    expression = null;
                }
                x(3, expression);
                if (expression != null) {
                    expressionText = (String) expression.d();
                }
            }
        } else {
            expressionText = null;
            resultValueText = null;
            errorStateText = null;
            operatorText = null;
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            a_2.Y0(this.firstInput, resultValueText);
        }
        // Runs only when bit 32 is set, which only o() sets here. Plain value changes do not
        // re-attach listeners.
        if ((dirtyFlags & 0x20L) != 0L) {
            // Listener index 0 goes to firstInput, 1 to fourthInput, 2 to secondInput and 3 to
            // thirdInput; keep this pairing when reordering.
            a_2.a1(this.firstInput, this.mCallback1);
            a_2.a1(this.fourthInput, this.mCallback2);
            a_2.a1(this.secondInput, this.mCallback3);
            a_2.a1(this.thirdInput, this.mCallback4);
            this.button.setOnClickListener(this.mClickCallback);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            a_2.Y0(this.fourthInput, errorStateText);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            a_2.Y0(this.secondInput, expressionText);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            a_2.Y0(this.thirdInput, operatorText);
        }
    }

    @Override
    public final boolean m() {
        // True while any dirty bit is still pending.
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void o() {
        synchronized (this) {
            // This assigns rather than ORs, so any bits pending before the reset are replaced by
            // the setup bit alone.
            this.mDirtyFlags = 32L;
        }
        t();
    }

    @Override
    public final boolean r(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    c0_2 liveData = (c0_2) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8L;
                        }
                    } else {
                        changed = false;
                    }
                    return changed;
                }
                c0_2 liveData = (c0_2) object;
                return this.onChangeViewModelThird(fieldId);
            }
            c0_2 liveData = (c0_2) object;
            return this.onChangeViewModelSecond(fieldId);
        }
        c0_2 liveData = (c0_2) object;
        return this.onChangeViewModelFirst(fieldId);
    }

    public final boolean onChangeViewModelSecond(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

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
