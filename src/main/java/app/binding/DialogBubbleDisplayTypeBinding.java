/*
 * Binds a dialog layout with a title, a radio group of three display types and a cancel button; it
 * has no variables or observed data, so binding reduces to looking up views once and tracking a
 * single dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import ru.quavilio.universalunitconverter.calculator.R;

public final class DialogBubbleDisplayTypeBinding extends TitleRadioBinding {

    /**
     * Maps each layout id to its index in the array filled by mapBindings; index 0 is the root
     * view.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvTitle, 1);
        sparseIntArray.put(R.id.rgTypes, 2);
        sparseIntArray.put(R.id.rbTypeAngle, 3);
        sparseIntArray.put(R.id.rbTypeInclination, 4);
        sparseIntArray.put(R.id.rbTypeRoofPitch, 5);
        sparseIntArray.put(R.id.btnCancel, 6);
    }

    public DialogBubbleDisplayTypeBinding(View view) {
        // 7 is the array size: the root plus the six ids above.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds));
    }

    // Views are looked up once and handed to the superclass constructor.
    private DialogBubbleDisplayTypeBinding(View view, Object[] bindings) {
        // Only the cancel button at index 6 and the radio group at index 2 are handed on; the
        // other looked-up views are not kept.
        super(null, view, (AppCompatTextView) bindings[6], (RadioGroup) bindings[2]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so a pass only marks the binding clean.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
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
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
