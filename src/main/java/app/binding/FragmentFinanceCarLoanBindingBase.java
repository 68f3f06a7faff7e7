/*
 * Abstract data-binding base for a layout with three text inputs and an icon. It stores the views
 * a subclass passes in and exposes a ReadingViewModel field that nothing here assigns or observes.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textfield.TextInputEditText;

import app.viewmodel.ReadingViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFinanceCarLoanBindingBase extends ViewDataBinding {

    public ReadingViewModel viewModel;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;
    public final AppCompatImageView iconView;

    public FragmentFinanceCarLoanBindingBase(View ctx, AppCompatImageView iconView, TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText thirdInput, Object mapper) {
        // The 3 makes ViewDataBinding reserve three local observer slots for subclasses to
        // register observables in.
        super(mapper, ctx, 3);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.iconView = iconView;
    }
}
