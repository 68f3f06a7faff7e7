/*
 * Abstract base holding an icon and three text inputs as public final fields, plus a public
 * FinanceMortgageViewModel that the constructor leaves null.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.FinanceMortgageViewModel;

public abstract class InputRowBinding extends ViewDataBinding {

    /**
     * Unlike the other binding bases here, the root comes first and the binding component last;
     * both go to the ViewDataBinding constructor with 3 observable-field slots.
     */
    public InputRowBinding(View _root,
                           AppCompatImageView icon,
                           TextInputEditText firstInput,
                           TextInputEditText secondInput,
                           TextInputEditText thirdInput,
                           Object _bindingComponent) {
        super(_bindingComponent, _root, 3);


        this.icon = icon;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
    }

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextInputEditText firstInput;

    @NonNull
    public final TextInputEditText secondInput;

    @NonNull
    public final TextInputEditText thirdInput;

    public FinanceMortgageViewModel viewModel;

    public static final int DEFAULT_FLAG = 0;

}
