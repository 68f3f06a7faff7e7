package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Shows the payment calendar list. It binds no view-model fields, so a binding pass has nothing to
 * write.
 */
public final class PaymentCalendarBinding extends ListBaseBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.ivBack, 2);
        VIEW_IDS.put(R.id.tvTitle, 3);
        VIEW_IDS.put(R.id.recyclerview_payment_calendar, 4);
    }

    public PaymentCalendarBinding(View view) {
        // The indexes read below are 0, 2 and 4, all under the 5 passed here. If the layout gains
        // views, the count and the indexes have to change together.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, VIEW_IDS);
        // Each cast throws ClassCastException if the layout puts a different view type at that
        // index. Index 0 is passed as the root LinearLayout; indexes 1 and 3 are not used here.
        this(null, view, (AppCompatImageView) bindings[2], (LinearLayout) bindings[0], (RecyclerView) bindings[4]);
        // -1L has all 64 bits set, so every flag tested against dirtyFlags reads as set.
        dirtyFlags = -1L;
        container.setTag(null);
        // The keyed tag R.id.dataBinding is stored separately from the plain tag that getTag()
        // returns, so it does not undo the clear on the previous line.
        view.setTag(R.id.dataBinding, this);
        // Called only after the flags are set and the view is tagged, so it sees the fully wired
        // binding.
        invalidateAll();
    }

    public PaymentCalendarBinding(Object c, View r, AppCompatImageView query, LinearLayout toggle, RecyclerView stroke) {
        super(c, r, query, toggle, stroke);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flags; no view is updated.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This bit is set only by invalidateAll; executeBindings does not test it.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

}
