/*
 * Binding for a list row with an icon, a title and a premium marker image. It has no variables and
 * observes nothing, so each bind only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import ru.quavilio.universalunitconverter.calculator.R;

public final class PremiumItemBinding extends ImageTitleBinding {
   /**
    * Maps the icon, title and premium image ids to slots 1 to 3; slot 0 is the root.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;


   public PremiumItemBinding(View view) {
      Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds);
      // Four slots: the root plus the three mapped views.
      super(null, view, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[2]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   static {
      sViewsWithIds.put(R.id.ivIcon, 1);
      sViewsWithIds.put(R.id.tvTitle, 2);
      sViewsWithIds.put(R.id.iv_premium, 3);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Any non-zero value only marks the binding as pending until executeBindings clears it.
         dirtyFlags = 1L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // This binding declares no variables, so every id is rejected with false.
      return false;
   }
}
