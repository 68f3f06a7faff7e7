/*
 * Binding for a layout whose root LinearLayout holds one RecyclerView, with no variables or
 * observed data. The constructor locates the views once. After that it only tracks a single dirty
 * flag, so the framework sees a pending pass after construction and none after executeBindings.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import ru.quavilio.universalunitconverter.calculator.R;

public final class ListBinding extends RecyclerViewBinding {

    /**
     * -1 sets every bit, so the binding counts as pending even before invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.rvList, 1);
    }

    public ListBinding(View view) {
        // mapBindings fills two slots: 0 is the root layout and 1 is rvList from viewIds.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, viewIds));
    }

    private ListBinding(View view, Object[] bindings) {
        super(null, view, ((RecyclerView) bindings[1]));
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object source, int slot) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
