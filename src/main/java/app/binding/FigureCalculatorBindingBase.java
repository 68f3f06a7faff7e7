/*
 * Declares the base data-binding type for the figure calculator screen: it holds the calculate
 * button, the back button and two layouts handed in by a subclass, plus a mutable view-model slot.
 * DEFAULT_VALUE is fixed at zero in a static initializer.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.DateViewModel;

public abstract class FigureCalculatorBindingBase extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final MaterialButton calculateButton;
   public final AppCompatImageView backButton;
   public final LinearLayout coneAndCylinderLayout;
   public final LinearLayout cubeOrTentLayout;
   /**
    * Not final and not set by this constructor, so it stays null until a subclass or caller
    * assigns it.
    */
   public DateViewModel viewModel;

   static {
      DEFAULT_VALUE = 0;
   }

   public FigureCalculatorBindingBase(Object bindingComponent, View root, MaterialButton calculateButton, AppCompatImageView backButton, LinearLayout coneAndCylinderLayout, LinearLayout cubeOrTentLayout) {
      // Passes the root view and the binding component to ViewDataBinding, together with the count
      // 2.
      super(bindingComponent, root, 2);
      this.calculateButton = calculateButton;
      this.backButton = backButton;
      this.coneAndCylinderLayout = coneAndCylinderLayout;
      this.cubeOrTentLayout = cubeOrTentLayout;
   }
}
