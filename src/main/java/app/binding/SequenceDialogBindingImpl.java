package app.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.quavilio.universalunitconverter.calculator.R;

public final class SequenceDialogBindingImpl extends SequenceDialogBinding {

    /**
     * Slots 1 and 3 (title and sequence) are mapped but get no field; slot 0 holds the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts at -1 until the constructor's invalidateAll() sets 1, then executeBindings() clears it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.tvTitle, 1);
        VIEW_IDS.put(R.id.tvNum, 2);
        VIEW_IDS.put(R.id.sequence, 3);
        VIEW_IDS.put(R.id.tvSequence, 4);
        VIEW_IDS.put(R.id.btnClose, 5);
    }

    public SequenceDialogBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, VIEW_IDS));
    }

    // Receives the views mapped once from the layout
    private SequenceDialogBindingImpl(View view, Object[] views) {
        // Slot 5 is the close button, 2 the number and 4 the sequence text, matching the parent's
        // parameter order.
        super(null, view,
                (AppCompatTextView) views[5],
                (AppCompatTextView) views[2],
                (AppCompatTextView) views[4]);
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    // Marks everything dirty and schedules a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // Reports whether a rebind is pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    // The layout has no observed fields
    @Override
    public final boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        return false;
    }

    // Clears the pending flags; the layout has no expressions to bind
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
