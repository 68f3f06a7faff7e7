/*
 * Base binding for a layout holding an image and a TextInputLayout, bound to an
 * ExpressionViewModel field that starts null until assigned.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textfield.TextInputLayout;

import app.viewmodel.ExpressionViewModel;

public abstract class InputLayoutBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    public final AppCompatImageView image;
    public final TextInputLayout inputLayout;

    public ExpressionViewModel viewModel;

    public InputLayoutBinding(Object index, View view, AppCompatImageView image, TextInputLayout inputLayout) {
        // ViewDataBinding reserves three local observable slots for this binding.
        super(index, view, 3);
        this.image = image;
        this.inputLayout = inputLayout;
    }
}
