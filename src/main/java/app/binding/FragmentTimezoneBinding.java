/*
 * Binds a timezone layout that has no data expressions. Slot 0 is the root ScrollView, the six ids
 * fill slots 1 to 6, and slots 3 to 6 go to the base as the back image, search view, Greenwich
 * time text and list. The root is tagged so the binding can be recovered from it, and the dirty
 * flag only tracks whether a pass is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import ru.quavilio.universalunitconverter.calculator.R;

public final class FragmentTimezoneBinding extends FragmentTimezoneBindingBase {

    public static final SparseIntArray sViewIdMap2 = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewIdMap2.put(R.id.ruler_fragment, 1);
        sViewIdMap2.put(R.id.toolbar, 2);
        sViewIdMap2.put(R.id.ivBack, 3);
        sViewIdMap2.put(R.id.search_timezone, 4);
        sViewIdMap2.put(R.id.text_view_greenwich_time, 5);
        sViewIdMap2.put(R.id.timezones_recyclerview, 6);
    }

    public FragmentTimezoneBinding(final View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewIdMap2));
    }

    private FragmentTimezoneBinding(final View root, final Object[] bindings) {
        super((Object) null, root, (AppCompatImageView) bindings[3], (SearchView) bindings[4], (TextView) bindings[5], (RecyclerView) bindings[6]);
        // Overwritten right away by invalidateAll in the constructor's last step.
        this.mDirtyFlags = -1;
        final ScrollView scrollView0 = (ScrollView) bindings[0];
        scrollView0.setTag((Object) null);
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
            // Sets bit 1 (value 2); any nonzero value keeps hasPendingBindings true until
            // executeBindings clears the flags.
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object o, int n2) {
        // Nothing is observed, so field changes never schedule work.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }
}
