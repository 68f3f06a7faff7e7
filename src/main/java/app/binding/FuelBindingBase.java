/*
 * Holds the views and the FuelViewModel field shared by fuel screen bindings. A subclass passes
 * the icon and three text inputs, and the constructor forwards the binding component and root to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.viewmodel.FuelViewModel;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FuelBindingBase extends androidx.databinding.ViewDataBinding {
   public static final int BASE_ID = 0;
   /**
    * Starts null; nothing in this class assigns it.
    */
   public FuelViewModel viewModel;
   public final TextInputEditText consumptionInput;
   public final TextInputEditText distanceInput;
   public final TextInputEditText fuelInput;
   public final AppCompatImageView iconView;

   public FuelBindingBase(View root, AppCompatImageView iconView, TextInputEditText consumptionInput, TextInputEditText distanceInput, TextInputEditText fuelInput, Object bindingComponent) {
      // The 3 is the number of local observable field slots ViewDataBinding reserves for subclass
      // registrations.
      super(bindingComponent, root, 3);
      this.consumptionInput = consumptionInput;
      this.distanceInput = distanceInput;
      this.fuelInput = fuelInput;
      this.iconView = iconView;
   }
}
