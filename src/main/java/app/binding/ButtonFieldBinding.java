/*
 * Base data-binding class for a layout with one button, one text field and one label, bound to an
 * EncryptViewModel held in a public field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.EncryptViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ButtonFieldBinding extends ViewDataBinding {

    public static final int NONE;

    public EncryptViewModel viewModel;

    public final MaterialButton button;
    public final TextInputEditText input;
    public final TextView label;
    static {
        NONE = 0;
    }
    public ButtonFieldBinding(final Object bindingComponent, final View root, final MaterialButton button, final TextInputEditText input, final TextView label) {
        // The third argument is the number of observable slots; two are reserved here for
        // subclasses to register LiveData or observable fields.
        super(bindingComponent, root, 2);

        this.button = button;

        this.input = input;

        this.label = label;

    }
}
