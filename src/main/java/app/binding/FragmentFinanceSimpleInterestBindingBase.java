/*
 * Holds the view references and view model for a three-input form so that a concrete subclass can
 * bind them. Any concrete subclass must implement the abstract ViewDataBinding methods, such as
 * executeBindings.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.FinanceSimpleInterestViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract holder for a three-input form with a submit button and a clear image. It is bound to a
 * FinanceSimpleInterestViewModel that stays null until assigned.
 */
public abstract class FragmentFinanceSimpleInterestBindingBase extends ViewDataBinding {

    public final MaterialButton submitButton;
        public final TextInputEditText firstInput;
        public final TextInputEditText secondInput;
        public final TextInputEditText thirdInput;
        public final AppCompatImageView clearImage;

    /**
     * Public and not final, so a subclass setter can replace it at any time. Binding code should
     * copy it to a local before use, as the other bindings here do.
     */
    public FinanceSimpleInterestViewModel viewModel;

      public FragmentFinanceSimpleInterestBindingBase(Object _bindingComponent, View _root, MaterialButton submitButton, TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText thirdInput, AppCompatImageView clearImage) {
        // The 3 is the local field count, so a subclass can observe up to three fields through
        // updateLiveDataRegistration with ids 0 to 2.
        super(_bindingComponent, _root, 3);
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.clearImage = clearImage;
      }

    public static final int INDEX_NONE = 0;

}
