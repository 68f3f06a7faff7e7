/*
 * Abstract base that holds a calculate button, three text inputs and a close image for a form tied
 * to an AreaViewModel. Subclasses pass in the views they found. viewModel is a plain public field
 * and stays null until assigned.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.AreaViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class BaseFormBinding extends ViewDataBinding {

    public final MaterialButton calculateButton;
        public final TextInputEditText firstInput;
        public final TextInputEditText secondInput;
        public final TextInputEditText thirdInput;
        public final AppCompatImageView closeImage;

    public AreaViewModel viewModel;

      public BaseFormBinding(Object _bindingComponent, View _root, MaterialButton calculateButton, TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText thirdInput, AppCompatImageView closeImage) {
        // 3 is the count of local field slots, so subclasses can observe up to three fields with
        // ids 0 to 2.
        super(_bindingComponent, _root, 3);
        this.calculateButton = calculateButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.closeImage = closeImage;
      }

    public static final int INDEX_NONE = 0;

}
