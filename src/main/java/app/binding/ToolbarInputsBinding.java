/*
 * Abstract base that stores the views a generated binding subclass maps and passes in; it looks up
 * no views itself. The model field is left for subclasses to assign.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.HistoryViewModel;

/**
 * Base for a layout with a calculateButton, three text inputs and an image calculateButton, backed by a
 * HistoryViewModel.
 */
public abstract class ToolbarInputsBinding extends ViewDataBinding
{
    public static final int emptyIncludeIndex;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public HistoryViewModel viewModel;
    public final MaterialButton calculateButton;
    public final TextInputEditText amountInput;
    public final TextInputEditText interestInput;
    public final TextInputEditText termInput;
    public final AppCompatImageView imageButton;

    static {
        emptyIncludeIndex = 0;
    }

    public ToolbarInputsBinding(Object bindingComponent, View root, MaterialButton calculateButton, TextInputEditText amountInput, TextInputEditText interestInput, TextInputEditText termInput, AppCompatImageView imageButton)
    {
        // 3 observable slots are reserved, so subclasses may register ids 0 to 2 with
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3);
        this.calculateButton = calculateButton;
        this.amountInput = amountInput;
        this.interestInput = interestInput;
        this.termInput = termInput;
        this.imageButton = imageButton;
    }
}
