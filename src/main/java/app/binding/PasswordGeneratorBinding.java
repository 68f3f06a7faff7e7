/*
 * Binds a password generator screen to an ExpressionViewModel: a length field, a symbols check box
 * and an output field, plus generate and clear buttons. Three LiveData values feed the views
 * through observer slots 0 to 2, and each slot marks its own dirty bit. Clicks reach onClick with
 * an id, and both click paths post new values that return to the views through the same observers.
 * Dirty bits: 1 is the output text, 2 the check box, 4 the length text, 8 a new model and 16 a
 * full rebind.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.security.SecureRandom;
import java.util.Random;

import androidx.databinding.ViewDataBinding;
import callback.ClickHandler;
import callback.ClickListener;
import app.viewmodel.ExpressionViewModel;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;

public final class PasswordGeneratorBinding extends InputLayoutBinding implements ClickHandler
{
    // Views without binding expressions, mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Used as attribute-changed listeners: the first on the length field, the second on the output
     * field and the third on the check box.
     */
    public final CheckedChangeListener titleWatcher = new CheckedChangeListener(this, 0);
    public final CheckedChangeListener valueWatcher = new CheckedChangeListener(this, 1);
    public final CheckedChangeListener checkListener = new CheckedChangeListener(this, 2);
    /**
     * The constructor's invalidateAll replaces the -1 start value with 16.
     */
    public long mDirtyFlags = -1L;
    public final TextInputEditText lengthInput;
    public final TextInputEditText passwordOutput;
    public final CheckBox symbolsCheckBox;
    public final MaterialButton generateButton;
    public final MaterialButton clearButton;
    public final ClickListener generateClick;
    public final ClickListener clearClick;

    static {
        // Indices 6 to 9 come after the root at 0 and the five tagged views at 1 to 5, inside
        // mapBindings' 10 slots.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.ivBack, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.tools_password_generator_layout_generated_password, 9);
    }

    public PasswordGeneratorBinding(View view)
    {
        this(view, ViewDataBinding.mapBindings(null, view, 10, null, sViewsWithIds));
    }

    private PasswordGeneratorBinding(View view, Object[] bindings)
    {
        // The back icon (7) and the layout around the generated password (9) go to the superclass.
        super(null, view, (AppCompatImageView) bindings[7], (TextInputLayout) bindings[9]);
        LinearLayout toolbar = (LinearLayout) bindings[6];
        AppCompatTextView title = (AppCompatTextView) bindings[8];
        ((ScrollView) bindings[0]).setTag(null);
        this.lengthInput = (TextInputEditText) bindings[1];
        this.lengthInput.setTag(null);
        this.passwordOutput = (TextInputEditText) bindings[2];
        this.passwordOutput.setTag(null);
        this.symbolsCheckBox = (CheckBox) bindings[3];
        this.symbolsCheckBox.setTag(null);
        this.generateButton = (MaterialButton) bindings[4];
        this.generateButton.setTag(null);
        this.clearButton = (MaterialButton) bindings[5];
        this.clearButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 match the generate and clear cases in onClick.
        this.generateClick = new ClickListener(this, 1);
        this.clearClick = new ClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        if (BR.viewModel == variableId) {
            setViewModel((ExpressionViewModel) variable);
            return true;
        }
        return false;
    }

    public final void setViewModel(ExpressionViewModel viewModel)
    {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in masks 25, 26 and 28, so all three values are re-registered and re-read
            // from the new model.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    public final boolean onChangeModelLength(int fieldId)
    {
        // Marks bit 1, which executeBindings uses for the lastAnswer output text; only fieldId 0
        // counts.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeModelSymbols(int fieldId)
    {
        // Marks bit 2, which executeBindings uses for the check box state from isRadians.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only text that parses in full as an int from 0 to 30. Example: "30" passes, while
     * "31" and "-1" fail the range check, and " 5" or text too large for an int fail through
     * NumberFormatException.
     */
    private static boolean isValidLength(String text)
    {
        try {
            int value = Integer.parseInt(text);
            return value >= 0 && value <= 30;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public final void onClick(View view, int id)
    {
        switch (id) {
            case 1: {
                ExpressionViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // The length text comes from defaultPrecision, and messages go to label as
                    // Event objects.
                    MutableLiveData length = viewModel.defaultPrecision;
                    boolean empty = TextUtils.isEmpty((CharSequence) length.getValue());
                    MutableLiveData message = viewModel.label;
                    // Empty or null text is caught first, so isValidLength only sees non-empty
                    // input.
                    if (empty) {
                        message.postValue(new Event<>(R.string.err_empty_field));
                    } else if (!isValidLength((String) length.getValue())) {
                        message.postValue(new Event<>(R.string.max_length_is_30));
                    } else {
                        // Characters are drawn from the range [start, 'z']
                        int start = (Boolean) viewModel.isRadians.getValue() ? 48 : 97;
                        // isValidLength already accepted this text, so count is 0 to 30, and 0
                        // gives an empty password. isRadians must hold a non-null Boolean, because
                        // the line above unboxes it.
                        int count = Integer.parseInt((String) length.getValue());
                        // A new SecureRandom is made on each click.
                        Random random = new SecureRandom();
                        StringBuilder builder = new StringBuilder(count);
                        for (int index = 0; index < count; index++) {
                            // nextFloat is in [0, 1), so the scaled value floors to 0 .. 122 -
                            // start and the char lands in [start, 'z']. Example: start 97 gives
                            // the 26 lowercase letters, and start 48 gives the 75 characters from
                            // '0' to 'z', including the punctuation between digits and letters.
                            builder.append((char) ((int) (random.nextFloat() * (123 - start)) + start));
                        }
                        // postValue hands the string to the main thread; the lastAnswer observer
                        // then sets bit 1, and the output field shows it.
                        viewModel.lastAnswer.postValue(builder.toString());
                    }
                }
                break;
            }
            case 2: {
                ExpressionViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // An empty string clears the output through the same observer path.
                    viewModel.lastAnswer.postValue("");
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings()
    {
        long dirtyFlags;
        synchronized (this) {
            // Copied and cleared under the lock, so changes that arrive during the pass schedule
            // another one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String password = null;
        ExpressionViewModel viewModel = this.viewModel;
        String length = null;
        boolean checked = false;
        // 31 covers all five bits; each inner mask joins one value bit (1, 2 or 4) with the model
        // bit 8 and the full-rebind bit 16.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 25) != 0) {
                MutableLiveData passwordData = null;
                if (viewModel != null) {
                    passwordData = viewModel.lastAnswer;
                }
                // Slot 0 is lastAnswer, which onFieldChange case 0 turns into bit 1; null
                // unregisters any earlier observer.
                this.updateLiveDataRegistration(0, passwordData);
                if (passwordData != null) {
                    password = (String) passwordData.getValue();
                }
            }
            if ((dirtyFlags & 26) != 0) {
                MutableLiveData checkedData = null;
                if (viewModel != null) {
                    checkedData = viewModel.isRadians;
                }
                this.updateLiveDataRegistration(1, checkedData);
                // safeUnbox turns a missing or null value into false, so the box shows unchecked.
                checked = ViewDataBinding.safeUnbox(checkedData != null ? (Boolean) checkedData.getValue() : null);
            }
            if ((dirtyFlags & 28) != 0) {
                MutableLiveData lengthData = null;
                if (viewModel != null) {
                    lengthData = viewModel.defaultPrecision;
                }
                // Slot 2 is the length text, which case 2 of onFieldChange turns into bit 4.
                this.updateLiveDataRegistration(2, lengthData);
                if (lengthData != null) {
                    length = (String) lengthData.getValue();
                }
            }
        }
        if ((dirtyFlags & 28) != 0) {
            TextViewBindingAdapter.setText(this.lengthInput, length);
        }

        // Only a full rebind attaches listeners. Example: a generate click ends with flags 1, and
        // 1 & 16 is 0, so only the output text is rewritten.
        if ((dirtyFlags & 16) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.lengthInput, null, null, null, this.titleWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordOutput, null, null, null, this.valueWatcher);
            CompoundButton checkBox = this.symbolsCheckBox;
            CheckedChangeListener listener = this.checkListener;
            // checkListener is passed as the attribute-changed listener; the plain check-change
            // listener is left null.
            CompoundButtonBindingAdapter.setListeners(checkBox, null, listener);
            this.generateButton.setOnClickListener(this.generateClick);
            this.clearButton.setOnClickListener(this.clearClick);
        }

        if ((dirtyFlags & 25) != 0) {
            // setText leaves the view untouched when its contents are unchanged.
            TextViewBindingAdapter.setText(this.passwordOutput, password);
        }

        if ((dirtyFlags & 26) != 0) {
            // setChecked writes only when the state differs from the box's current one.
            CompoundButtonBindingAdapter.setChecked(this.symbolsCheckBox, checked);
        }

    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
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
            // Bit 16 is in every mask executeBindings tests, so replacing the other bits loses
            // nothing.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Slot 0 (lastAnswer) maps to bit 1, slot 1 (isRadians) to bit 2 and slot 2
        // (defaultPrecision) to bit 4; each counts only for fieldId 0.
        switch (localFieldId) {
            case 0: {
                MutableLiveData passwordData = (MutableLiveData) object;
                return this.onChangeModelLength(fieldId);
            }
            case 1: {
                MutableLiveData checkedData = (MutableLiveData) object;
                return this.onChangeModelSymbols(fieldId);
            }
            case 2: {
                boolean changed = true;
                MutableLiveData lengthData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
        }
        return false;
    }
}
