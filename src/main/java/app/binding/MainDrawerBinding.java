/*
 * Binding for the main drawer screen that declares no variables and observes nothing. The
 * constructor maps six views out of the inflated root, hands four of them to DrawerBinding, and
 * schedules one rebind. After that, executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;

import androidx.databinding.ViewDataBinding;
import ru.quavilio.universalunitconverter.calculator.R;

public final class MainDrawerBinding extends DrawerBinding {
    /**
     * Maps view ids to their slots in the mapped array; slots 0 and 1, the drawer and the
     * ConstraintLayout, are not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 1, the only
     * bit this class uses.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.ads_loading, 2);
        sViewsWithIds.put(R.id.fragmentContainer, 3);
        sViewsWithIds.put(R.id.ad_container, 4);
        sViewsWithIds.put(R.id.navigation, 5);
    }

    public MainDrawerBinding(View root) {
        Object[] mapped = ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds);
        LinearLayout linearLayout = (LinearLayout) mapped[4];
        View view = (View) mapped[2];
        DrawerLayout drawerLayout = (DrawerLayout) mapped[0];
        FragmentContainerView fragmentContainerView = (FragmentContainerView) mapped[3];
        NavigationView navigationView = (NavigationView) mapped[5];
        super(null, root, linearLayout, view, drawerLayout, navigationView);
        this.drawerLayout.setTag(null);
        ((ConstraintLayout) mapped[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable ids exist, so every id is rejected.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a rebind only marks the binding clean, which makes
            // hasPendingBindings return false.
            this.mDirtyFlags = 0;
        }
    }
}
