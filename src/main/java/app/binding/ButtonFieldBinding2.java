package app.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import u0.o_2;
import app.viewmodel.ResultViewModel;

/**
 * Base binding holding one button and one input field. mViewModel stays null until assigned.
 */
public abstract class ButtonFieldBinding2
extends o_2 {
    public static final int NO_ID_VALUE = 0;
    public final MaterialButton button;
    public final TextInputEditText inputField;
    public ResultViewModel mViewModel;

    public ButtonFieldBinding2(Object object, View view, MaterialButton materialButton, TextInputEditText textInputEditText) {
        super(view, 1, object);
        this.button = materialButton;
        this.inputField = textInputEditText;
    }
}
