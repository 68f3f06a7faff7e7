/*
 * Abstract base that holds six text inputs, an image view and an ExchangeRateViewModel for a
 * generated layout binding. Subclasses map the views and pass them to this constructor.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.ExchangeRateViewModel;

public abstract class MultiInputBinding extends ViewDataBinding
{
    public static final int emptyIncludeIndex;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public ExchangeRateViewModel viewModel;
    public final TextInputEditText inputOne;
    public final TextInputEditText inputTwo;
    public final TextInputEditText inputThree;
    public final TextInputEditText inputFour;
    public final TextInputEditText inputFive;
    public final TextInputEditText inputSix;
    public final AppCompatImageView imageButton;

    static {
        emptyIncludeIndex = 0;
    }

    public MultiInputBinding(Object bindingComponent, View root, TextInputEditText inputOne, TextInputEditText inputTwo, TextInputEditText inputThree, TextInputEditText inputFour, TextInputEditText inputFive, TextInputEditText inputSix, AppCompatImageView imageButton)
    {
        // 9 is the number of observable slots reserved, so subclasses may register ids 0 to 8 with
        // updateLiveDataRegistration.
        super(bindingComponent, root, 9);
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.inputFour = inputFour;
        this.inputFive = inputFive;
        this.inputSix = inputSix;
        this.imageButton = imageButton;
    }
}
