/*
 * Holds an image view and its container LinearLayout, plus a LengthViewModel slot for subclasses
 * to bind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.viewmodel.LengthViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ImageContainerBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;

    public final LinearLayout container;

    public LengthViewModel viewModel;

    public ImageContainerBinding(Object c, View r, AppCompatImageView view, LinearLayout layout) {
        // The 2 lets the base binding track two observable fields for subclasses.
        super(c, r, 2);
        this.imageView = view;
        this.container = layout;
    }

    public static final int LAYOUT_ID;

    static {
        LAYOUT_ID = 0;
    }

}
