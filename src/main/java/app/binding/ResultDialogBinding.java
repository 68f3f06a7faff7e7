/*
 * Binding for a dialog layout rooted in a ConstraintLayout, with no variables and no observed
 * data. The constructor locates the views once and hands three of the text views to the base
 * class. After that, the only state is a dirty flag that executeBindings clears.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.quavilio.universalunitconverter.calculator.R;

public final class ResultDialogBinding extends TextViewsBinding {

    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // These ids fill bindings slots 1 to 5, and slot 0 is the root, hence the array size of 6
        // below.
        viewIds.put(R.id.tvTitle, 1);
        viewIds.put(R.id.tvTotal, 2);
        viewIds.put(R.id.sequence, 3);
        viewIds.put(R.id.tvAmounts, 4);
        viewIds.put(R.id.btnClose, 5);
    }

    public ResultDialogBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, viewIds));
    }

    private ResultDialogBinding(View view, Object[] bindings) {
        // The base class receives btnClose, tvAmounts and tvTotal, in that order, each cast to
        // AppCompatTextView.
        super(null, view,
                ((AppCompatTextView) bindings[5]),
                ((AppCompatTextView) bindings[4]),
                ((AppCompatTextView) bindings[2]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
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
}
