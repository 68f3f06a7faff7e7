/*
 * Abstract data binding base for an interest form. It stores a button, six text inputs, an icon
 * and a PlotViewModel, and leaves all binding logic to its subclasses.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.PlotViewModel;

public abstract class InterestFormBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * This field is public and not final, so it is set after construction rather than through the
     * constructor.
     */
    public PlotViewModel viewModel;
    /**
     * The 8 passed to ViewDataBinding is the number of observable slots that subclasses can
     * register LiveData in. The views are stored in parameter order.
     */
    public InterestFormBinding(Object _bindingComponent, View _root, MaterialButton button, TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText thirdInput, TextInputEditText fourthInput, TextInputEditText fifthInput, TextInputEditText sixthInput, AppCompatImageView iconView) {
        super(_bindingComponent, _root, 8);
        this.button = button;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        this.iconView = iconView;
    }

    public final MaterialButton button;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;
    public final TextInputEditText fourthInput;
    public final TextInputEditText fifthInput;
    public final TextInputEditText sixthInput;
    public final AppCompatImageView iconView;
}
