/*
 * Binds one checkable row of a unit type list, with an icon, a title and a checkbox. A static
 * table maps three view ids to slots 1 to 3, and the constructor resolves them and passes them to
 * CheckableItemBinding. The binding declares no variables and observes no fields, so a rebind only
 * clears its single dirty bit.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.checkbox.MaterialCheckBox;

import ru.quavilio.universalunitconverter.calculator.R;

public final class RecyclerUnitTypeListBinding extends CheckableItemBinding {
   /**
    * Index 0 is not in the table; it holds the LinearLayout whose tag the constructor clears.
    */
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.ivIcon, 1);
      sViewsWithIds.put(R.id.tvTitle, 2);
      sViewsWithIds.put(R.id.cbSelected, 3);
   }

   public RecyclerUnitTypeListBinding(View root) {
      // Four slots: index 0 plus the three table ids. The casts assume these widget types.
      Object[] views = ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds);
      MaterialCheckBox selectedBox = (MaterialCheckBox)views[3];
      AppCompatImageView icon = (AppCompatImageView)views[1];
      AppCompatTextView title = (AppCompatTextView)views[2];
      super(null, root, selectedBox, icon, title);
      this.mDirtyFlags = -1L;
      ((LinearLayout)views[0]).setTag(null);
      // Lets the data binding library find this binding from the row's root view.
      root.setTag(R.id.dataBinding, this);
      // Raises the single dirty bit, so hasPendingBindings is true until the first
      // executeBindings.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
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
