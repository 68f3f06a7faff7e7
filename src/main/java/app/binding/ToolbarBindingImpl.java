package app.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import ru.quavilio.universalunitconverter.calculator.R;

public final class ToolbarBindingImpl extends FragmentToolsProtractorBindingBase {

    /**
     * Ids start at slot 1; slot 0 holds the root LinearLayout. Only slot 2, the back button,
     * becomes a field.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts with every bit set; invalidateAll() in the constructor overwrites it with 1, and
     * executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.ivBack, 2);
        VIEW_IDS.put(R.id.tvTitle, 3);
    }

    public ToolbarBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, VIEW_IDS));
    }

    // Receives the views mapped once from the layout
    private ToolbarBindingImpl(View view, Object[] views) {
        super(null, view,
                (AppCompatImageView) views[2]);
        ((LinearLayout) views[0]).setTag(null);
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
