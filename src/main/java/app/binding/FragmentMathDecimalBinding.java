/*
 * Binds a fraction screen to a FractionViewModel. The view model's fraction and error LiveData
 * fill the two text inputs, edits go back through two listeners, and the submit button converts
 * the first value. Each change sets bits in dirtyFlags under a lock, and executeBindings takes and
 * clears those bits and refreshes only the views they name.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.viewmodel.FractionViewModel;
import callback.ClickListener;
import callback.ClickHandler;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;

public final class FragmentMathDecimalBinding extends FragmentMathDecimalBindingBase implements ClickHandler {
    /**
     * Maps the layout ids of views that have no binding expression to their slots in the array
     * that mapBindings fills.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public final MathDecimalTextUpdater valueAListener = new MathDecimalTextUpdater(this, 0);
    public final MathDecimalTextUpdater valueBListener = new MathDecimalTextUpdater(this, 1);
    public final ClickListener clickListener;
    // Bit 0: fraction field, bit 1: result field, bit 3: full rebind.
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.toolbar, 4);
        VIEW_IDS.put(R.id.ivBack, 5);
        VIEW_IDS.put(R.id.tvTitle, 6);
        VIEW_IDS.put(R.id.tilInputA, 7);
        VIEW_IDS.put(R.id.tilInput, 8);
    }

    public FragmentMathDecimalBinding(View view) {
        // Nine slots: indexes 0 to 3 are the tagged root, inputs and button, and 4 to 8 come from
        // VIEW_IDS.
        this(view, mapBindings(null, view, 9, null, VIEW_IDS));
    }

    private FragmentMathDecimalBinding(View view, Object[] bindings) {
        super(null, view,
                (MaterialButton) bindings[3],
                (TextInputEditText) bindings[1],
                (TextInputEditText) bindings[2],
                (AppCompatImageView) bindings[5]);
        submitButton.setTag(null);
        firstInput.setTag(null);
        secondInput.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        clickListener = new ClickListener(this, 1);
        // Replaces the field's initial -1 with only the full-rebind bit, so the first pass
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((FractionViewModel) variable);
            return true;
        }
        return false;
    }

    public final void setViewModel(FractionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next pass re-read both fields, because both 0xD and 0xE include it.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void onClick(View v, int id) {
        FractionViewModel vm = this.viewModel;
        if (vm != null) {
            MutableLiveData<String> field = vm.fraction;
            // Empty or null text posts the same error event as unparsable text, and vm.error is
            // left unchanged.
            if (TextUtils.isEmpty(field.getValue())) {
                vm.input.postValue(new Event<>(R.string.err_empty_field));
            } else {
                double value;
                try {
                    value = Double.parseDouble(field.getValue());
                } catch (NumberFormatException e) {
                    vm.input.postValue(new Event<>(R.string.err_empty_field));
                    return;
                }
                String result = FractionViewModel.toFraction(value);
                // postValue delivers on the main thread later. The second input changes only after
                // the error observer marks bit 1 and a rebind runs.
                vm.error.postValue(result);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a bit set while views are being
            // updated schedules another pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        FractionViewModel vm = viewModel;
        String fraction = null;
        String error = null;
        // Example: after setViewModel the flags are 0x8 | 0x4 = 0xC, and both 0xC & 0xD and 0xC &
        // 0xE are nonzero, so both fields are read. A later error change sets only 0x2, which
        // fails 0xD, so only the second input is refreshed.
        if ((flags & 0xFL) != 0L) {
            if ((flags & 0xDL) != 0L) {
                MutableLiveData<String> f = vm != null ? vm.fraction : null;
                // Registering slot 0 routes this LiveData's changes to onFieldChange case 0. With
                // no view model, null drops the old observation and the input gets null text.
                updateLiveDataRegistration(0, f);
                if (f != null) fraction = f.getValue();
            }
            if ((flags & 0xEL) != 0L) {
                MutableLiveData<String> e = vm != null ? vm.error : null;
                updateLiveDataRegistration(1, e);
                if (e != null) error = e.getValue();
            }
        }

        if ((flags & 0x8L) != 0L) {
            submitButton.setOnClickListener(clickListener);
            TextViewBindingAdapter.setTextWatcher(firstInput, null, null, null, valueAListener);
            TextViewBindingAdapter.setTextWatcher(secondInput, null, null, null, valueBListener);
        }

        if ((flags & 0xDL) != 0L) TextViewBindingAdapter.setText(firstInput, fraction);
        if ((flags & 0xEL) != 0L) TextViewBindingAdapter.setText(secondInput, error);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0L; }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { dirtyFlags = 8L; }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object d, int v) {
        switch (i) {
            case 0: return onChangeValueA(v);
            case 1:
                // Only fieldId 0 (the whole value changed) is handled; returning true makes the
                // base binding request a rebind.
                if (v == 0) { synchronized (this) { dirtyFlags |= 2L; } return true; }
                return false;
            default: return false;
        }
    }

    public final boolean onChangeValueA(int v) {
        if (v == 0) { synchronized (this) { dirtyFlags |= 1L; } return true; }
        return false;
    }
}
