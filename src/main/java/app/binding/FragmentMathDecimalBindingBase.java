/*
 * Holds a button, two text inputs and an icon, plus a FractionViewModel reference, for a subclass
 * to bind; it only stores references.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.FractionViewModel;

public abstract class FragmentMathDecimalBindingBase extends ViewDataBinding {

    public static final int STATIC_INIT;

    static {
        STATIC_INIT = 0;
    }

    public final MaterialButton submitButton;

    public final TextInputEditText firstInput;

    public final TextInputEditText secondInput;

    public final AppCompatImageView icon;

    /**
     * Unlike the final view references, this starts null and can be reassigned.
     */
    public FractionViewModel viewModel;

    public FragmentMathDecimalBindingBase(Object bindingComponent, View root, MaterialButton submitButton, TextInputEditText firstInput, TextInputEditText secondInput, AppCompatImageView icon) {
        // The 2 is ViewDataBinding's local field count: a subclass can register two observables,
        // with ids 0 and 1.
        super(bindingComponent, root, 2);
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.icon = icon;
    }

}
