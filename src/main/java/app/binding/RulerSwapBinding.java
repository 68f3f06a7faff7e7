package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import ru.quavilio.unitconverter.ui.widget.LeftRulerView;
import ru.quavilio.unitconverter.ui.widget.RightRulerView;
import ru.quavilio.universalunitconverter.calculator.R;

/**
 * A binding with no bound variables. The views are held by RulerBinding, and nothing here reads a
 * view model.
 */
public final class RulerSwapBinding extends RulerBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts at 0, and this constructor does not call markDirty. The binding reports no pending
    * work until markDirty runs.
    */
   public long dirtyFlags;


   public RulerSwapBinding(Object bindingComponent, View view, AppCompatImageView backImage, AppCompatImageView settingsImage, LinearLayout toolbar, LeftRulerView leftRuler, RightRulerView rightRuler, LinearLayout swapLayout, TextView leftToRightText, TextView rightToLeftText) {
      super(bindingComponent, view, backImage, settingsImage, toolbar, leftRuler, rightRuler, swapLayout, leftToRightText, rightToLeftText);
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
      // There are no expressions to evaluate, so a pass only clears the flags.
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
   public final void markDirty() {
      synchronized (this) {
         dirtyFlags = 2L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Nothing is observed, so no change is ever accepted.
      return false;
   }
}
