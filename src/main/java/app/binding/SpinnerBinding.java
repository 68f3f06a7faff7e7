/*
 * Abstract base binding that holds the views of a layout with a spinner, three container rows, an
 * input layout, an icon and a button. It also holds the MortgageViewModel slot that subclasses
 * bind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.MortgageViewModel;

public abstract class SpinnerBinding
extends ViewDataBinding {
    public static final int NO_ID_VALUE = 0;
    public final MaterialButton button;
    public final LinearLayout containerFirst;
    public final LinearLayout containerSecond;
    public final LinearLayout containerThird;
    public final AppCompatImageView imageView;
    public final TextInputLayout inputLayout;
    public final Spinner spinner;
    public MortgageViewModel mViewModel;

    /**
     * Arguments arrive in this order: the three containers, the spinner, the icon, the button, the
     * input layout, and the binding component last.
     */
    public SpinnerBinding(View view, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, Spinner spinner, AppCompatImageView appCompatImageView, MaterialButton materialButton, TextInputLayout textInputLayout, Object object) {
        // The 7 is the local field count, so subclasses can register observables under
        // localFieldIds 0 to 6.
        super(object, view, 7);
        this.button = materialButton;
        this.imageView = appCompatImageView;
        this.containerFirst = linearLayout;
        this.containerSecond = linearLayout2;
        this.spinner = spinner;
        this.containerThird = linearLayout3;
        this.inputLayout = textInputLayout;
    }
}
