/*
 * Holds the ruler screen's views for a ToolbarBindingBase, passing only the back icon to the base
 * and registering itself on the root ScrollView. With no variables or observed data, its dirty
 * flag records only whether the first bind has run.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import ru.quavilio.universalunitconverter.calculator.R;

public final class RulerScreenBinding extends ToolbarBindingBase {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 4 come from these ids and slot 0 is the root, so mapBindings is asked for 5
        // slots.
        sparseIntArray.put(R.id.ruler_fragment, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
    }

    public RulerScreenBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private RulerScreenBinding(View view, Object[] bindings) {
        // Slot 3, the back icon, is the only view the base constructor takes.
        super(null, view, (AppCompatImageView) bindings[3]);
        LinearLayout rulerFragment = (LinearLayout) bindings[1];
        LinearLayout toolbar = (LinearLayout) bindings[2];
        AppCompatTextView title = (AppCompatTextView) bindings[4];
        ((ScrollView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
