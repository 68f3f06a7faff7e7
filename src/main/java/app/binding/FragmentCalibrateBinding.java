/*
 * Binds a calibration layout that has no data expressions: views are located by id, three of them
 * are passed to the base class, and the root is tagged with this binding. executeBindings only
 * clears the pending flag that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import ru.quavilio.universalunitconverter.calculator.R;

public final class FragmentCalibrateBinding extends FragmentCalibrateBindingBase {

    /**
     * Slot 0 holds the root ConstraintLayout, and the six ids take slots 1 to 6. The base fields
     * tvDesc1, tvDesc2 and tvTitle receive slots 6, 5 and 4 in that order, while slots 1 to 3 are
     * mapped but not kept.
     */
    public static final SparseIntArray sViewIdMap3 = new SparseIntArray();

    static {
        sViewIdMap3.put(R.id.tvTitle, 1);
        sViewIdMap3.put(R.id.tvDesc1, 2);
        sViewIdMap3.put(R.id.tvDesc2, 3);
        sViewIdMap3.put(R.id.btnReset, 4);
        sViewIdMap3.put(R.id.btnCancel, 5);
        sViewIdMap3.put(R.id.btnCalibrate, 6);
    }

    public long mDirtyFlags;

    public FragmentCalibrateBinding(final View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewIdMap3));
    }

    private FragmentCalibrateBinding(final View root, final Object[] bindings) {
        super((Object) null, root, (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]);
        this.mDirtyFlags = -1;
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero, so hasPendingBindings stays true until executeBindings runs.
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is refused.
        return false;
    }
}
