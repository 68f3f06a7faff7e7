/*
 * Holds a button and one text input for a layout bound to a ResultViewModel, storing both views
 * once in the constructor.
 */
package app.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.ResultViewModel;

/**
 * Base binding holding one button and one input field. mViewModel stays null until assigned.
 */
public abstract class FragmentToolsCryptographyDecryptBindingBase
extends ViewDataBinding {
    public static final int NO_ID_VALUE = 0;
    public final MaterialButton button;
    public final TextInputEditText inputField;
    public ResultViewModel mViewModel;

    public FragmentToolsCryptographyDecryptBindingBase(Object object, View view, MaterialButton materialButton, TextInputEditText textInputEditText) {
        // Reserves one local observable field slot in the base binding, so subclasses can register
        // a single observed value.
        super(object, view, 1);
        this.button = materialButton;
        this.inputField = textInputEditText;
    }
}
