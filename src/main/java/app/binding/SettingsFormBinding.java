/*
 * Abstract data-binding base for a form with four text inputs and an icon, plus a settable
 * SpeedViewModel. It stores the view references as given and leaves the binding logic to a
 * subclass.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.SpeedViewModel;

public abstract class SettingsFormBinding extends ViewDataBinding {

    public final TextInputEditText nameInput;
    public final TextInputEditText rateInput;
    public final TextInputEditText feeInput;
    public final TextInputEditText taxInput;
    public final AppCompatImageView iconView;
    public SpeedViewModel viewModel;

    public SettingsFormBinding(Object object, View view, TextInputEditText nameInput, TextInputEditText rateInput,
            TextInputEditText feeInput, TextInputEditText taxInput, AppCompatImageView iconView) {
        // The 4 is the local field count, so a subclass can observe up to four values through
        // slots 0 to 3.
        super(object, view, 4);
        this.nameInput = nameInput;
        this.rateInput = rateInput;
        this.feeInput = feeInput;
        this.taxInput = taxInput;
        this.iconView = iconView;
    }

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }
}
