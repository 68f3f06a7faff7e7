/*
 * Abstract holder for a layout's action button and icon views, with an assignable BmiViewModel
 * reference; subclasses supply the views and the binding logic.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import app.viewmodel.BmiViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ActionBindingBase extends ViewDataBinding {
    public static final int DEFAULT_ID;

    public final MaterialButton actionButton;

    public final AppCompatImageView iconView;

    public BmiViewModel viewModel;

    static {
        DEFAULT_ID = 0;
    }

    public ActionBindingBase(Object obj, View view, MaterialButton materialButton, AppCompatImageView appCompatImageView) {
        // ViewDataBinding reserves 4 slots here for observed LiveData or observable fields.
        super(obj, view, 4);
        this.actionButton = materialButton;
        this.iconView = appCompatImageView;
    }
}
