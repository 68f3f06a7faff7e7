/*
 * Abstract base that stores five views handed in by a subclass as public final fields; it binds no
 * data itself.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.CreditViewModel;

/**
 * Binding for a form with three text inputs, a payment calendar button and an icon. viewModel is public
 * and null until set.
 */
public abstract class FragmentFinanceCreditCalculationBindingBase extends ViewDataBinding {


    @NonNull
    public final MaterialButton buttonShowPaymentCalendar;

    @NonNull
    public final TextInputEditText amountInput;

    @NonNull
    public final TextInputEditText rateInput;

    @NonNull
    public final TextInputEditText yearsInput;

    @NonNull
    public final AppCompatImageView iconView;

    /**
     * Assigned outside the constructor; nothing here keeps it in step with the views.
     */
    public CreditViewModel viewModel;

    public FragmentFinanceCreditCalculationBindingBase( Object _bindingComponent, View _root, MaterialButton buttonShowPaymentCalendar,
                              TextInputEditText amountInput,
                              TextInputEditText rateInput,
                              TextInputEditText yearsInput,
                              AppCompatImageView iconView) {
        // Reserves 5 observable-field slots in the ViewDataBinding base for this binding.
        super( _bindingComponent, _root, 5);

        // Views are stored as passed, without a null check.
        this.buttonShowPaymentCalendar = buttonShowPaymentCalendar;
        this.amountInput = amountInput;
        this.rateInput = rateInput;
        this.yearsInput = yearsInput;
        this.iconView = iconView;


    }

    /**
     * Public constant 0, not read in this class.
     */
    public static final int DEFAULT_FLAG = 0;

}
