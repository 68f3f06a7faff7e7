package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.c0_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import adapters.BindingAdapters;
import app.viewmodel.FractionViewModel;
import listeners.ClickListener;
import listeners.OnClickHandler;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Binds the fraction calculator screen: the submit button turns the text in vm.fraction into a
 * fraction string, and two view-model fields feed the two inputs.
 */
public final class CalculatorBinding4 extends ConverterInputBinding3 implements OnClickHandler {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public final FieldTextUpdater2 valueAListener = new FieldTextUpdater2(this, 0);
    public final FieldTextUpdater2 valueBListener = new FieldTextUpdater2(this, 1);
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

    public CalculatorBinding4(View view) {
        // The layout gives 9 view slots. Slots 0-3 are filled from tags and slots 4-8 from
        // VIEW_IDS, so slot 5 (ivBack) becomes the back icon.
        this(view, mapBindings(view, 9, null, VIEW_IDS));
    }

    private CalculatorBinding4(View view, Object[] bindings) {
        super(null, view,
                (MaterialButton) bindings[3],
                (TextInputEditText) bindings[1],
                (TextInputEditText) bindings[2],
                (AppCompatImageView) bindings[5]);
        submitButton.setTag(null);
        firstInput.setTag(null);
        secondInput.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found from the
        // view.
        view.setTag(R.id.dataBinding, this);
        clickListener = new ClickListener(this, 1);
        // Sets bit 3 so the first pass wires the listeners and reads both fields.
        requestRebind();
    }

    @Override
    public final void onClick(View v, int id) {
        FractionViewModel vm = this.viewModel;
        if (vm != null) {
            c0_2<String> field = vm.fraction;
            // An empty field posts err_empty_field instead of parsing.
            if (TextUtils.isEmpty(field.d())) {
                vm.input.g(new Event<>(R.string.err_empty_field));
            } else {
                double value = Double.parseDouble(field.d());
                String result = FractionViewModel.toFraction(value);
                // The result goes to vm.error, which the binding pass shows in secondInput.
                vm.error.g(result);
            }
        }
    }

    @Override
    public final void executePendingBindings() {
        long flags;
        // The flags are read and cleared under the lock, so a change that arrives during this pass
        // marks a new pass and is not lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        FractionViewModel vm = viewModel;
        String fraction = null;
        String error = null;
        // 0xD covers bits 0, 2 and 3, and 0xE covers bits 1, 2 and 3. A full rebind (bit 3)
        // therefore reads both fields.
        if ((flags & 0xFL) != 0L) {
            if ((flags & 0xDL) != 0L) {
                c0_2<String> f = vm != null ? vm.fraction : null;
                // Local id 0 must match case 0 in onFieldChange. A null view model re-registers
                // with null, and the text is then set to null.
                updateLiveDataRegistration(0, f);
                if (f != null) fraction = f.d();
            }
            if ((flags & 0xEL) != 0L) {
                c0_2<String> e = vm != null ? vm.error : null;
                updateLiveDataRegistration(1, e);
                if (e != null) error = e.d();
            }
        }

        // Listeners are attached only on a full rebind, not on each field change.
        if ((flags & 0x8L) != 0L) {
            submitButton.setOnClickListener(clickListener);
            BindingAdapters.setTextWatcher(firstInput, valueAListener);
            BindingAdapters.setTextWatcher(secondInput, valueBListener);
        }

        // Each input is written only when its own bits are set, so a change to one field leaves
        // the other input's text alone.
        if ((flags & 0xDL) != 0L) BindingAdapters.setText(firstInput, fraction);
        if ((flags & 0xEL) != 0L) BindingAdapters.setText(secondInput, error);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0L; }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) { dirtyFlags = 8L; }
        scheduleRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int v, Object d) {
        // i is the local id given to updateLiveDataRegistration. Only v == 0 marks a field dirty,
        // and true asks for a rebind.
        switch (i) {
            case 0: return onChangeValueA(v);
            case 1:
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
