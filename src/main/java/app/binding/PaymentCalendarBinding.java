package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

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

    public PaymentCalendarBinding(Object c, View r, AppCompatImageView query, LinearLayout toggle, RecyclerView stroke) {
        super(c, r, query, toggle, stroke);
    }

    @Override
    public final void executePendingBindings() {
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
    public final void requestRebind() {
        synchronized (this) {
            // This bit is set only by requestRebind; executePendingBindings does not test it.
            dirtyFlags = 2L;
        }
        scheduleRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

}
