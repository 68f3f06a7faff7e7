/*
 * Binds a list screen layout with a toolbar, back icon, title, list, hint text and add button,
 * holding the views but binding no expressions or variables. The constructor maps seven view slots
 * through viewIdMap, passes four of them to the superclass and calls invalidateAll(); the rebind
 * that follows only clears dirtyFlags.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.quavilio.universalunitconverter.calculator.R;

public final class ListScreenBinding extends ListFabBinding {

    /**
     * A nonzero value means a rebind is pending; apart from the initial -1L, only 1
     * (invalidateAll()) and 0 (executeBindings()) are ever assigned.
     */
    public long dirtyFlags = -1L;


    /**
     * Nothing is bound here. executeBindings() only clears the flags so that hasPendingBindings() reports nothing pending.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int index, Object InputValue, int localFieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is reported as unused.
        return false;
    }

    private ListScreenBinding(View view, Object[] r) {
        // Slots 1 (toolbar) and 3 (title) are mapped but not kept; the superclass receives the add
        // button r[6], the back icon r[2], the list r[4] and the hint r[5].
        super(null, view, (FloatingActionButton) r[6], (AppCompatImageView) r[2], (RecyclerView) r[4], (AppCompatTextView) r[5]);
        ((ConstraintLayout) r[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * The slot numbers must match the casts in the private constructor; static initialization
     * fills the map before the public constructor first passes it to mapBindings().
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.ivBack, 2);
        viewIdMap.put(R.id.tvTitle, 3);
        viewIdMap.put(R.id.rvList, 4);
        viewIdMap.put(R.id.tvHint, 5);
        viewIdMap.put(R.id.fabAdd, 6);
    }

    public ListScreenBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, viewIdMap));
    }

}
