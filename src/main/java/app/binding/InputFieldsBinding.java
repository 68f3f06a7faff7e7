package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.FinanceDepositCertificateViewModel;

import com.google.android.material.textfield.TextInputEditText;

public abstract class InputFieldsBinding extends ViewDataBinding {

    /**
     * Assigned in a static block, so this is not a compile-time constant and is not inlined into
     * other classes.
     */
    public static final int NONE;

    public FinanceDepositCertificateViewModel viewModel;

    public final AppCompatImageView imageView;
    public final TextInputEditText input0;
    public final TextInputEditText input1;
    public final TextInputEditText input2;

    public final TextInputEditText input3;

    static {
        NONE = 0;
    }

    /**
     * The parameter order differs from the field order: imageView is declared first but passed
     * last. The four TextInputEditText arguments are adjacent, so a swapped pair still compiles.
     */
    public InputFieldsBinding(final Object bindingComponent, final View root, final TextInputEditText input0,
            final TextInputEditText input1, final TextInputEditText input2, final TextInputEditText input3, final AppCompatImageView imageView) {
        super(bindingComponent, root, 4);

        this.input0 = input0;

        this.input1 = input1;

        this.input2 = input2;

        this.input3 = input3;

        this.imageView = imageView;

    }
}
