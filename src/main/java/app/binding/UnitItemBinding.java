/*
 * Holds a unit list row's views for a LabelsBinding base, passing the name, value and full value
 * text views, and registers itself on the root LinearLayout. It binds no data: invalidateAll sets
 * the flag to 1, and executeBindings only clears it.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import ru.quavilio.universalunitconverter.calculator.R;

public final class UnitItemBinding extends LabelsBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 4 are found by id. The root takes slot 0, which gives the 5 slots mapped
        // below.
        sparseIntArray.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvValue, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvValueFull, 4);
    }

    public UnitItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private UnitItemBinding(View view, Object[] bindings) {
        // The order is name (slot 3), value (slot 2), then full value (slot 4), following the base
        // constructor rather than slot order.
        super(null, view, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4]);
        AppCompatImageView icon = (AppCompatImageView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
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
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
