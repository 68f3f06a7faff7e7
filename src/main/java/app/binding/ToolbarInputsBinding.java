package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.binding.base.BindingMapper;
import app.viewmodel.HistoryViewModel;

/**
 * Base for a layout with a button, three text inputs and an image button, backed by a
 * HistoryViewModel.
 */
public abstract class ToolbarInputsBinding extends BindingMapper
{
    public static final int emptyIncludeIndex;
    /**
     * The constructor does not set this field. It stays null until assigned, so code that reads it
     * must check for null.
     */
    public HistoryViewModel viewModel;
    public final MaterialButton button;
    public final TextInputEditText inputOne;
    public final TextInputEditText inputTwo;
    public final TextInputEditText inputThree;
    public final AppCompatImageView imageButton;

    static {
        emptyIncludeIndex = 0;
    }

    public ToolbarInputsBinding(Object bindingComponent, View root, MaterialButton button, TextInputEditText inputOne, TextInputEditText inputTwo, TextInputEditText inputThree, AppCompatImageView imageButton)
    {
        super(root, 3, bindingComponent);
        this.button = button;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.imageButton = imageButton;
    }
}
