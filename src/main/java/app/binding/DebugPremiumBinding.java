/*
 * Binds a layout with a title, a switch and a cancel button; none of them has a binding
 * expression, so this binding only maps views and never reads a model. The switch and cancel
 * button pass to the superclass. Each executeBindings pass only clears the pending flag that
 * invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import ru.quavilio.universalunitconverter.calculator.R;

public final class DebugPremiumBinding extends SwitchRowBinding
{
    // Views without binding expressions, mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.switch_debug_premium, 2);
        sViewsWithIds.put(R.id.btnCancel, 3);
    }

    public DebugPremiumBinding(View view)
    {
        // 4 slots: the root at 0 and the three listed ids at 1 to 3.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private DebugPremiumBinding(View view, Object[] bindings)
    {
        // Index 3 is the cancel button and index 2 the switch, as mapped in sViewsWithIds.
        super(null, view, (AppCompatTextView) bindings[3], (SwitchCompat) bindings[2]);
        AppCompatTextView title = (AppCompatTextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this) {
            // With nothing bound, a pass only clears the flags, so hasPendingBindings turns false.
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
            // Any nonzero value marks a pass as pending; no bit is tested individually.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        // No variable is accepted; every id returns false.
        return false;
    }
}
