/*
 * Binds a bubble level layout that has no data expressions: it picks views out of the inflated
 * hierarchy, hands four of them to the base class, and tags the root with this binding. The dirty
 * flag only records whether a pass is pending. There are no variables or observed fields, so
 * executeBindings just clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import ru.quavilio.unitconverter.ui.widget.bubblelevel.LevelView;
import ru.quavilio.universalunitconverter.calculator.R;

public final class BubbleLevelFragmentBinding extends BubbleLevelBaseBinding {

    /**
     * Slot 0 is the root ConstraintLayout read in the constructor, and the seven ids fill slots 1
     * to 7. Slots 2, 5, 6 and 7 go to the base constructor, while 1, 3 and 4 are mapped but not
     * stored here.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        sViewIdMap.put(R.id.toolbar, 1);
        sViewIdMap.put(R.id.ivBack, 2);
        sViewIdMap.put(R.id.tvTitle, 3);
        sViewIdMap.put(R.id.buttons, 4);
        sViewIdMap.put(R.id.ivCalibrate, 5);
        sViewIdMap.put(R.id.ivSettings, 6);
        sViewIdMap.put(R.id.levelView, 7);
    }

    public long mDirtyFlags;

    public BubbleLevelFragmentBinding(final View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewIdMap));
    }

    private BubbleLevelFragmentBinding(final View root, final Object[] bindings) {
        super((Object) null, root, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6], (LevelView) bindings[7]);
        this.mDirtyFlags = -1;
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag((Object) null);
        // Lets the data binding library recover this binding from the root view.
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
            // Any nonzero value makes hasPendingBindings report true until the next pass clears
            // it.
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object o, int n2) {
        // No observable fields are ever registered, so no change can request a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
