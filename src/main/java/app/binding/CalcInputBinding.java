/*
 * Base binding for a layout with a button, a text input and an image, tied to a MassViewModel
 * field that the constructor leaves null.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.viewmodel.MassViewModel;

public abstract class CalcInputBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    public final MaterialButton button;
    public final TextInputEditText input;
    public final AppCompatImageView image;

    public MassViewModel viewModel;

    public CalcInputBinding(Object index, View view, MaterialButton button, TextInputEditText input, AppCompatImageView image) {
        // ViewDataBinding reserves 5 local observable slots for this binding, and index goes
        // through as its binding component.
        super(index, view, 5);
        this.button = button;
        this.input = input;
        this.image = image;
    }
}
