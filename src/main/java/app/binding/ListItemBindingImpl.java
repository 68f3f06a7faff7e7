package app.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.quavilio.universalunitconverter.calculator.R;

public final class ListItemBindingImpl extends ListItemBinding {

    /**
     * tvValue takes slot 1 but is passed last, because the parent expects divider, amount, name,
     * value.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts with all bits set; invalidateAll() in the constructor resets it to 1, and
     * executeBindings() clears it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.tvValue, 1);
        VIEW_IDS.put(R.id.divider, 2);
        VIEW_IDS.put(R.id.tvAmount, 3);
        VIEW_IDS.put(R.id.tvName, 4);
    }

    public ListItemBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, VIEW_IDS));
    }

    // Receives the views mapped once from the layout
    private ListItemBindingImpl(View view, Object[] views) {
        // Argument order follows the parent constructor, not slot numbers: slots 2, 3, 4, then 1.
        super(null, view,
                (View) views[2],
                (AppCompatTextView) views[3],
                (AppCompatTextView) views[4],
                (AppCompatTextView) views[1]);
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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

    @Override
    public final boolean setVariable(int variableId, Object variable) {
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
