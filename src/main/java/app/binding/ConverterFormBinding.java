/*
 * Abstract data-binding base for a form with three text inputs and an icon, plus a settable
 * FinanceCagrViewModel. It only stores the view references, so the binding logic has to come from
 * a subclass.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.FinanceCagrViewModel;

public abstract class ConverterFormBinding extends ViewDataBinding {

    public final TextInputEditText amountInput;
    public final AppCompatImageView iconView;
    public final TextInputEditText rateInput;
    public final TextInputEditText feeInput;
    public FinanceCagrViewModel viewModel;

    public ConverterFormBinding(View view, AppCompatImageView iconView, TextInputEditText amountInput,
            TextInputEditText rateInput, TextInputEditText feeInput, Object object) {
        // The 3 is the local field count, the number of observable slots. Note that object comes
        // last in this constructor's parameters but goes first to super.
        super(object, view, 3);
        this.amountInput = amountInput;
        this.rateInput = rateInput;
        this.feeInput = feeInput;
        this.iconView = iconView;
    }


    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }
}
