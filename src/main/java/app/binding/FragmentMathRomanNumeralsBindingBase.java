/*
 * Holds the icon, button and two text inputs of a form layout together with a ChartViewModel
 * reference. The constructor stores the views once and leaves the binding logic to subclasses.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.ChartViewModel;

public abstract class FragmentMathRomanNumeralsBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TextInputEditText input1;

    @NonNull
    public final TextInputEditText input2;

    /**
     * Not final and has no initializer, so it is null until a caller assigns it.
     */
    public ChartViewModel viewModel;

    /**
     * The two inputs share a type, so callers must keep input1 before input2. icon is passed last
     * although it is declared first.
     */
    public FragmentMathRomanNumeralsBindingBase(Object _bindingComponent, View _root,
            MaterialButton button,
                                  TextInputEditText input1,
                                  TextInputEditText input2,
                                  AppCompatImageView icon
    ) {
        // The 2 passed here is the number of local observable field slots the base binding
        // reserves.
        super(_bindingComponent, _root, 2);
        this.button = button;
        this.input1 = input1;
        this.input2 = input2;
        this.icon = icon;
    }

    public static final int DEFAULT_FLAG = 0;

}
