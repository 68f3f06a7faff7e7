/*
 * Holds the four inputs and the icon as final references and the view model as a mutable field
 * that starts null; the binding logic is left to subclasses.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.FinancePensionCalculatorViewModel;

/**
 * Abstract holder for four text inputs and an icon, bound to FinancePensionCalculatorViewModel.
 */
public abstract class InputFieldsBaseBinding extends ViewDataBinding {
   public static final int NONE;
   public final TextInputEditText firstInput;
   public final AppCompatImageView iconView;
   public final TextInputEditText secondInput;
   public final TextInputEditText thirdInput;
   public final TextInputEditText fourthInput;
   public FinancePensionCalculatorViewModel viewModel;

   static {
      NONE = 0;
   }

   public InputFieldsBaseBinding(Object bindingComponent, View view, TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText thirdInput, TextInputEditText fourthInput, AppCompatImageView iconView) {
      // Reserves four local observer slots for a subclass's LiveData registrations.
      super(bindingComponent, view, 4);
      this.firstInput = firstInput;
      this.secondInput = secondInput;
      this.thirdInput = thirdInput;
      this.fourthInput = fourthInput;
      this.iconView = iconView;
   }
}
