/*
 * Binding for a ruler screen with left and right ruler views, a swap layout and two unit labels.
 * It declares no variables and observes nothing, so a bind only clears dirtyFlags. The view
 * constructor maps the tree and delegates to the constructor that takes the views directly.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import ru.quavilio.unitconverter.ui.widget.LeftRulerView;
import ru.quavilio.unitconverter.ui.widget.RightRulerView;
import ru.quavilio.universalunitconverter.calculator.R;

public final class RulerSwapBinding extends RulerBinding {
   /**
    * Ids mapped to slots 1 to 10; slot 0 is the root, which has no id entry.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Set to -1 by the view constructor, then to 2 by its invalidateAll call.
    */
   public long dirtyFlags;


   /**
    * Takes views that are already resolved and leaves dirtyFlags at zero, so nothing is pending
    * until invalidateAll is called.
    */
   public RulerSwapBinding(Object bindingComponent, View view, AppCompatImageView backImage, AppCompatImageView settingsImage, LinearLayout toolbar, LeftRulerView leftRuler, RightRulerView rightRuler, LinearLayout swapLayout, TextView leftToRightText, TextView rightToLeftText) {
      super(bindingComponent, view, backImage, settingsImage, toolbar, leftRuler, rightRuler, swapLayout, leftToRightText, rightToLeftText);
   }

   public RulerSwapBinding(View view) {
      // Eleven slots: one for each id entry plus the root.
      Object[] bindings = ViewDataBinding.mapBindings(null, view, 11, null, sViewsWithIds);
      this(null, view, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[4], (LinearLayout) bindings[7], (LeftRulerView) bindings[5], (RightRulerView) bindings[6], (LinearLayout) bindings[0], (TextView) bindings[8], (TextView) bindings[10]);
      this.dirtyFlags = -1L;
      // The root lands in rightContainer; its tag is cleared after the mapper's tag check.
      this.rightContainer.setTag(null);
      // Stores this binding on the root view so that it can be found from the view.
      view.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

   static {
      sViewsWithIds.put(R.id.toolbar, 1);
      sViewsWithIds.put(R.id.ivBack, 2);
      sViewsWithIds.put(R.id.tvTitle, 3);
      sViewsWithIds.put(R.id.ivSettings, 4);
      sViewsWithIds.put(R.id.left_ruler_view, 5);
      sViewsWithIds.put(R.id.right_ruler_view, 6);
      sViewsWithIds.put(R.id.layout_swap, 7);
      sViewsWithIds.put(R.id.textview_unit_left_to_right, 8);
      sViewsWithIds.put(R.id.button_swap_rulers, 9);
      sViewsWithIds.put(R.id.textview_unit_right_to_left, 10);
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
         // 2 serves only as a pending marker; executeBindings tests no bits.
         dirtyFlags = 2L;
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
