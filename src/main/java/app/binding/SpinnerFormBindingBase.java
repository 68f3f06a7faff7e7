/*
 * Abstract holder for a form made of three row layouts, a spinner, an icon, an action button and a
 * text input layout, with a ValuesViewModel reference that starts null.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.viewmodel.ValuesViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerFormBindingBase extends ViewDataBinding {
    public static final int DEFAULT_ID;

    public final MaterialButton actionButton;

    public final AppCompatImageView iconView;

    public final LinearLayout firstRow;

    public final LinearLayout secondRow;

    public final LinearLayout thirdRow;

    public final TextInputLayout inputLayout;

    public final Spinner spinner;

    public ValuesViewModel viewModel;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * The view comes first and the binding component last here, and the three rows are stored in
     * argument order as firstRow, secondRow and thirdRow.
     */
    public SpinnerFormBindingBase(View view, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, Spinner spinner, AppCompatImageView appCompatImageView, MaterialButton materialButton, TextInputLayout textInputLayout, Object obj) {
        // ViewDataBinding reserves 7 slots here for observed LiveData or observable fields.
        super(obj, view, 7);
        this.actionButton = materialButton;
        this.iconView = appCompatImageView;
        this.firstRow = linearLayout;
        this.secondRow = linearLayout2;
        this.thirdRow = linearLayout3;
        this.inputLayout = textInputLayout;
        this.spinner = spinner;
    }
}
