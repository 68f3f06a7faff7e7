/*
 * Abstract holder for a form with a calculate button, two text inputs, a back image and two
 * spinners, tied to a ModeViewModel that stays null until assigned.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.ModeViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class SpinnerFormBinding extends ViewDataBinding {

    public final MaterialButton calculateButton;
        public final TextInputEditText firstInput;
        public final TextInputEditText secondInput;
        public final AppCompatImageView backImage;
        public final AppCompatSpinner firstSpinner;
        public final AppCompatSpinner secondSpinner;

    public ModeViewModel viewModel;

      public SpinnerFormBinding(Object _bindingComponent, View _root, MaterialButton calculateButton, TextInputEditText firstInput, TextInputEditText secondInput, AppCompatImageView backImage, AppCompatSpinner firstSpinner, AppCompatSpinner secondSpinner) {
        // 2 local field slots, so subclasses can observe up to two fields with ids 0 and 1.
        super(_bindingComponent, _root, 2);
        this.calculateButton = calculateButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.backImage = backImage;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
      }

    public static final int INDEX_NONE = 0;

}
