package app.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.quavilio.unitconverter.ui.widget.CompassView;
import ru.quavilio.universalunitconverter.calculator.R;

public final class CompassBindingImpl extends CompassBinding {

    /**
     * Ids start at slot 1; slot 0 holds the root ConstraintLayout cast below. Only slots 2, 4 and
     * 5 become fields.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts with every bit set; the constructor's invalidateAll() call replaces it with 1 and
     * executeBindings() clears it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.ivBack, 2);
        VIEW_IDS.put(R.id.tvTitle, 3);
        VIEW_IDS.put(R.id.tvDegree, 4);
        VIEW_IDS.put(R.id.ivCompass, 5);
        VIEW_IDS.put(R.id.ivCompassPointer, 6);
    }

    public CompassBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, VIEW_IDS));
    }

    // Receives the views mapped once from the layout
    private CompassBindingImpl(View view, Object[] views) {
        // Slot 2 is the back button, 5 the compass and 4 the degree text, in the parent's
        // parameter order.
        super(null, view,
                (AppCompatImageView) views[2],
                (CompassView) views[5],
                (AppCompatTextView) views[4]);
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

    // The layout has no variables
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
