/*
 * Binds the cryptography tools screen, which has no bound variables or observed fields. A static
 * table maps five view ids to slots 1 to 5, and the constructor resolves them and passes the back
 * icon, tabs and pager to TabBinding. The root is tagged with this binding, and a single dirty bit
 * is raised so that one rebind runs and then clears it.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.quavilio.universalunitconverter.calculator.R;

public final class FragmentToolsCryptographyBinding extends TabBinding {
   /**
    * Index 0 of the mapBindings array is not in this table; it holds the LinearLayout whose tag
    * the constructor clears.
    */
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.toolbar, 1);
      sViewsWithIds.put(R.id.ivBack, 2);
      sViewsWithIds.put(R.id.tvTitle, 3);
      sViewsWithIds.put(R.id.tools_cryptography_tabs, 4);
      sViewsWithIds.put(R.id.tools_cryptography_viewpager_cryptography, 5);
   }

   public FragmentToolsCryptographyBinding(View root) {
      // Six slots: index 0 plus the five table ids. The casts assume these widget types, and a
      // mismatch throws ClassCastException.
      Object[] views = ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds);
      AppCompatImageView backIcon = (AppCompatImageView)views[2];
      LinearLayout toolbar = (LinearLayout)views[1];
      TabLayout tabs = (TabLayout)views[4];
      ViewPager2 pager = (ViewPager2)views[5];
      // The title is resolved but not passed to TabBinding.
      AppCompatTextView title = (AppCompatTextView)views[3];
      super(null, root, backIcon, tabs, pager);
      this.mDirtyFlags = -1L;
      ((LinearLayout)views[0]).setTag(null);
      // Lets the data binding library look this instance up from the root view.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Nothing reads a variable, so a rebind only clears the pending state.
         this.mDirtyFlags = 0L;
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
