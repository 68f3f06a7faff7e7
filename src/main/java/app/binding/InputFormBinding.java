/*
 * Abstract binding for a form with three text inputs, a calculate button and a back button. It
 * also carries a public ToggleViewModel slot that subclasses assign and read when binding. The
 * constructor only stores the views a subclass maps from the layout.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.viewmodel.ToggleViewModel;

public abstract class InputFormBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_ID;

    /**
     * Mutable and unset until a subclass assigns it, so readers must allow null.
     */
    public ToggleViewModel viewModel;

    public final MaterialButton calculateButton;

    public final TextInputEditText amountInput;

    public final TextInputEditText interestInput;

    public final TextInputEditText termInput;

    public final AppCompatImageView backButton;

    static {
        DEFAULT_ID = 0;
    }

    public InputFormBinding(Object _bindingComponent, View _root,
                        MaterialButton calculateButton, TextInputEditText amountInput,
                        TextInputEditText interestInput, TextInputEditText termInput,
                        AppCompatImageView backButton) {
        // Reserves four observer slots for LiveData fields that a subclass registers by index.
        super(_bindingComponent, _root, 4);
        this.calculateButton = calculateButton;
        this.amountInput = amountInput;
        this.interestInput = interestInput;
        this.termInput = termInput;
        this.backButton = backButton;
    }
}
