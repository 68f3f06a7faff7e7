/*
 * Abstract holder for a form with six text inputs, an action button and an image, plus a
 * WeightViewModel reference that the constructor leaves null for subclasses to set.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.viewmodel.WeightViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class EditFieldsBindingBase extends ViewDataBinding {
    public static final int DEFAULT_ID;

    public final MaterialButton actionButton;

    public final TextInputEditText firstInput;

    public final TextInputEditText secondInput;

    public final TextInputEditText thirdInput;

    public final TextInputEditText fourthInput;

    public final TextInputEditText fifthInput;

    public final TextInputEditText sixthInput;

    public final AppCompatImageView imageView;

    public WeightViewModel viewModel;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Views are stored in parameter order, so callers must pass the inputs first to sixth;
     * swapping two arguments makes each field refer to the other view.
     */
    public EditFieldsBindingBase(Object obj, View view, MaterialButton materialButton, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4, TextInputEditText textInputEditText5, TextInputEditText textInputEditText6, AppCompatImageView appCompatImageView) {
        // ViewDataBinding reserves 6 slots here for observed LiveData or observable fields.
        super(obj, view, 6);
        this.actionButton = materialButton;
        this.firstInput = textInputEditText;
        this.secondInput = textInputEditText2;
        this.thirdInput = textInputEditText3;
        this.fourthInput = textInputEditText4;
        this.fifthInput = textInputEditText5;
        this.sixthInput = textInputEditText6;
        this.imageView = appCompatImageView;
    }
}
