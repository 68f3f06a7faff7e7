/*
 * Holds references to a back icon and three text inputs plus a nullable view model field for a
 * subclass to fill; it binds and observes nothing itself.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.viewmodel.FinanceAnnuityViewModel;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract base for a back icon and three text inputs, bound to FinanceAnnuityViewModel.
 */
public abstract class ConverterInputBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final TextInputEditText firstInput;

    @NonNull
    public final TextInputEditText secondInput;

    @NonNull
    public final TextInputEditText thirdInput;

    /**
     * Stays null until a subclass assigns it, and this class never reads it.
     */
    @Nullable
    public FinanceAnnuityViewModel viewModel;

    public ConverterInputBinding(View root,
                                 AppCompatImageView backIcon,
                                 TextInputEditText firstInput,
                                 TextInputEditText secondInput,
                                 TextInputEditText thirdInput,
                                 Object dataBinder) {
        // 3 reserves local field ids 0 to 2 for the observables a subclass registers, so ids from
        // 3 up fall outside that range.
        super(dataBinder, root, 3);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.backIcon = backIcon;
    }
}
