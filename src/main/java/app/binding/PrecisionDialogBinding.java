/*
 * Binds a dialog layout with a title, a radio group with three radio ids and a cancel view. It
 * takes no variables and observes nothing, so its only binding work is clearing the flag that
 * invalidateAll sets before requestRebind schedules a pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Binding with no observed fields. Only bit 0, set by invalidateAll, is ever used.
 */
public final class PrecisionDialogBinding extends ConverterBaseBinding {

    /**
     * Maps each layout view id to its slot in the array mapBindings returns. The constructor reads
     * slot 2 as the radio group and slot 6 as the cancel view.
     */
    public static final SparseIntArray viewIdSparse;

    public long mDirtyFlags;

    public PrecisionDialogBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, viewIdSparse));
    }

    private PrecisionDialogBinding(View view, Object[] objects) {
        super(null, view, (AppCompatTextView) objects[6], (RadioGroup) objects[2]);
        mDirtyFlags = -1L;

        ((ConstraintLayout) objects[0]).setTag(null);
        // Tagging the root with this binding under R.id.dataBinding lets later lookups from the
        // view find it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Right after construction this reports true, because invalidateAll leaves the flag at 1
        // until executeBindings runs.
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j) {
        return false;
    }

    static {
        viewIdSparse = new SparseIntArray();
        viewIdSparse.put(R.id.tvTitle, 1);
        viewIdSparse.put(R.id.rgTypes, 2);
        viewIdSparse.put(R.id.rbTypeLow, 3);
        viewIdSparse.put(R.id.rbTypeMedium, 4);
        viewIdSparse.put(R.id.rbTypeHigh, 5);
        viewIdSparse.put(R.id.btnCancel, 6);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
