/*
 * Subclasses fill in the three inputs and the icon from their layout and assign mViewModel.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.FinancePresentValueViewModel;

/**
 * Base binding holding three inputs and an icon for FinancePresentValueViewModel. mViewModel starts null.
 */
public abstract class ThreeInputBinding
extends ViewDataBinding {
    public static final int NO_ID_VALUE = 0;
    public final AppCompatImageView icon;
    public final TextInputEditText inputOne;
    public final TextInputEditText inputThree;
    public final TextInputEditText inputTwo;
    public FinancePresentValueViewModel mViewModel;

    /**
     * The icon comes before the three inputs, and the binding component comes last.
     */
    public ThreeInputBinding(View view, AppCompatImageView appCompatImageView, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, Object object) {
        // The 3 reserves localFieldIds 0 to 2 for observables that subclasses register.
        super(object, view, 3);
        this.inputOne = textInputEditText;
        this.inputTwo = textInputEditText2;
        this.inputThree = textInputEditText3;
        this.icon = appCompatImageView;
    }
}
