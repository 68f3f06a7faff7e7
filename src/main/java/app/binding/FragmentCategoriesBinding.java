/*
 * Binds the categories screen layout without any variables or observed fields. A static table maps
 * ten layout view ids to slots 1 to 10. The constructor resolves those slots from the root view,
 * hands them to MainBinding and tags the root with this binding. Because nothing is bound from
 * data, setVariable and onFieldChange return false, and a rebind only clears the dirty flag.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.quavilio.unitconverter.ui.widget.CleanableEditText;
import ru.quavilio.universalunitconverter.calculator.R;

public final class FragmentCategoriesBinding extends MainBinding {
   /**
    * Maps each view id to its index in the array filled by mapBindings. Index 0 is not in the
    * table; it holds the LinearLayout whose tag the constructor clears.
    */
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.app_bar, 1);
      sViewsWithIds.put(R.id.toolbar, 2);
      sViewsWithIds.put(R.id.iv_menu, 3);
      sViewsWithIds.put(R.id.tv_title, 4);
      sViewsWithIds.put(R.id.iv_search, 5);
      sViewsWithIds.put(R.id.iv_premium, 6);
      sViewsWithIds.put(R.id.search_panel, 7);
      sViewsWithIds.put(R.id.et_list_search, 8);
      sViewsWithIds.put(R.id.tab_category, 9);
      sViewsWithIds.put(R.id.pager_category, 10);
   }

   public FragmentCategoriesBinding(View root) {
      // Eleven slots hold index 0 plus the ten ids from sViewsWithIds. The casts below assume the
      // layout uses exactly these widget types, and any mismatch throws ClassCastException here.
      Object[] views = ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds);
      FrameLayout appBar = (FrameLayout)views[1];
      CleanableEditText searchInput = (CleanableEditText)views[8];
      AppCompatImageView menuIcon = (AppCompatImageView)views[3];
      AppCompatImageView premiumIcon = (AppCompatImageView)views[6];
      AppCompatImageView searchIcon = (AppCompatImageView)views[5];
      ViewPager2 categoryPager = (ViewPager2)views[10];
      LinearLayout searchPanel = (LinearLayout)views[7];
      TabLayout categoryTabs = (TabLayout)views[9];
      LinearLayout toolbar = (LinearLayout)views[2];
      AppCompatTextView title = (AppCompatTextView)views[4];
      super(null, root, appBar, searchInput, menuIcon, premiumIcon, searchIcon, categoryPager, searchPanel, categoryTabs, toolbar, title);
      this.mDirtyFlags = -1L;
      ((LinearLayout)views[0]).setTag(null);
      // Storing the binding under R.id.dataBinding on the root lets the data binding library find
      // this instance again from the view.
      root.setTag(R.id.dataBinding, this);
      // Replaces the constructor's -1 with the single dirty bit 1 and schedules a rebind, so
      // hasPendingBindings reports true until executeBindings runs.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // No view reads a variable, so executing bindings only clears the pending state.
      synchronized(this) {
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
