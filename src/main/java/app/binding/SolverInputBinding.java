/*
 * Abstract binding base for a layout with three text inputs and an icon. It keeps the views a
 * subclass passes in and reserves three local observer slots for that subclass.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textfield.TextInputEditText;

import app.viewmodel.FinanceFutureValueViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Same view shape as FragmentFinanceCarLoanBindingBase but typed to FinanceFutureValueViewModel. viewModel starts null, and
 * assigning it here triggers no rebind.
 */
public abstract class SolverInputBinding extends ViewDataBinding {
    public FinanceFutureValueViewModel viewModel;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;
    public final AppCompatImageView iconView;

    public SolverInputBinding(View root, AppCompatImageView iconView, TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText thirdInput, Object ref) {
        // ref is handed to ViewDataBinding as its binding component, and 3 is the local field
        // count that later observer registrations index into.
        super(ref, root, 3);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.iconView = iconView;
    }
}
