package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import base.BaseBinding;
import app.viewmodel.DateViewModel2;

import com.google.android.material.textfield.TextInputEditText;

public abstract class InputFieldsBinding extends BaseBinding {

    /**
     * Assigned in a static block, so this is not a compile-time constant and is not inlined into
     * other classes.
     */
    public static final int NONE;

    public DateViewModel2 viewModel;

    public final AppCompatImageView ivCalendar;
    public final TextInputEditText tvNumber;
    public final TextInputEditText tvNumber1;
    public final TextInputEditText tvPrice1;

    public final TextInputEditText tvPriceSquare;

    static {
        NONE = 0;
    }

    /**
     * The parameter order differs from the field order: ivCalendar is declared first but passed
     * last. The four TextInputEditText arguments are adjacent, so a swapped pair still compiles.
     */
    public InputFieldsBinding(final Object bindingComponent, final View root, final TextInputEditText tvNumber,
            final TextInputEditText tvNumber1, final TextInputEditText tvPrice1, final TextInputEditText tvPriceSquare, final AppCompatImageView ivCalendar) {
        super(root, 4, bindingComponent);

        this.tvNumber = tvNumber;

        this.tvNumber1 = tvNumber1;

        this.tvPrice1 = tvPrice1;

        this.tvPriceSquare = tvPriceSquare;

        this.ivCalendar = ivCalendar;

    }
}
