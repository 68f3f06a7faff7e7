/*
 * Binds a search layout with a toolbar, a back icon, a clearable search field and a list, none of
 * which has a binding expression. The field, icon and list pass to the superclass. No variables or
 * observables exist, so executeBindings only clears the flag that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import ru.quavilio.unitconverter.ui.widget.CleanableEditText;
import ru.quavilio.universalunitconverter.calculator.R;

public final class SearchBinding extends SearchListBinding
{
    // Views without binding expressions, mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.etSearch, 3);
        sViewsWithIds.put(R.id.rvList, 4);
    }

    public SearchBinding(View view)
    {
        // 5 slots: the root at 0, then the four listed ids at 1 to 4.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private SearchBinding(View view, Object[] bindings)
    {
        // The argument order follows the superclass: search field (3), back icon (2), list (4).
        super(null, view, (CleanableEditText) bindings[3], (AppCompatImageView) bindings[2], (RecyclerView) bindings[4]);
        LinearLayout toolbar = (LinearLayout) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers the binding on the root view so it can be looked up later.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this) {
            // There are no expressions to evaluate; clearing the flags ends the pending state.
            this.mDirtyFlags = 0L;
            return;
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
            // Any nonzero value marks a pass as pending.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        // No variable ids are accepted.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Nothing is observed, so no change requests a rebind.
        return false;
    }
}
