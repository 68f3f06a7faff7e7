/*
 * Binds a list screen with a toolbar holding back and save icons, a title and a RecyclerView, and
 * takes no variables. Its views are mapped once and passed to the superclass constructor.
 * dirtyFlags only records whether the first pass has run, since executeBindings has nothing to set
 * and just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import ru.quavilio.universalunitconverter.calculator.R;

public final class HistoryBinding extends RecyclerListBinding {
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    public long dirtyFlags = -1L;

    public HistoryBinding(View view) {
        // Six views are mapped: the root LinearLayout in slot 0 and the five ids listed in
        // VIEW_INDEXES in slots 1 to 5.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, VIEW_INDEXES));
    }

    private HistoryBinding(View view, Object[] objs) {
        super(null,
                view,
                (AppCompatImageView) objs[2],
                (AppCompatImageView) objs[4],
                (RecyclerView) objs[5]);
        LinearLayout toolbarLayout = (LinearLayout) objs[1];
        AppCompatTextView titleView = (AppCompatTextView) objs[3];
        ((LinearLayout) objs[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used; it keeps hasPendingBindings true until the next
            // executeBindings.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so setting a layout variable on this binding has no
        // effect.
        return false;
    }

    static {
        VIEW_INDEXES.put(R.id.toolbar, 1);
        VIEW_INDEXES.put(R.id.ivBack, 2);
        VIEW_INDEXES.put(R.id.tvTitle, 3);
        VIEW_INDEXES.put(R.id.ivSave, 4);
        VIEW_INDEXES.put(R.id.rvList, 5);
    }
}
