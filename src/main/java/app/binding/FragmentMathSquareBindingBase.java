/*
 * Abstract holder for a screen with three input rows, a text input layout, a unit spinner, a
 * calculate button, a back icon and a title, bound to a LoanViewModel. It keeps only the view
 * references and the view model; dirty tracking and executeBindings are left to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.LoanViewModel;

public abstract class FragmentMathSquareBindingBase extends ViewDataBinding {
   public static final int NONE;
   public final AppCompatImageView backImage;
   public final MaterialButton calculateButton;
   public final LinearLayout firstRow;
   public final TextInputLayout inputLayout;
   /**
    * The only mutable member besides the inherited state; it starts null.
    */
   public LoanViewModel viewModel;
   public final LinearLayout secondRow;
   public final AppCompatTextView titleText;
   public final LinearLayout thirdRow;
   public final Spinner unitSpinner;

   static {
      NONE = 0;
   }

   public FragmentMathSquareBindingBase(Object bindingComponent, View view, MaterialButton calculateButton, AppCompatImageView backImage, TextInputLayout inputLayout, LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, Spinner unitSpinner, AppCompatTextView titleText) {
      // Reserves six local observer slots for a subclass's updateLiveDataRegistration calls.
      super(bindingComponent, view, 6);
      this.calculateButton = calculateButton;
      this.backImage = backImage;
      this.inputLayout = inputLayout;
      this.firstRow = firstRow;
      this.secondRow = secondRow;
      this.thirdRow = thirdRow;
      this.unitSpinner = unitSpinner;
      this.titleText = titleText;
   }
}
