/*
 * Base binding for a layout with one AppCompatImageView, kept in imageView; the 0 passed upward
 * means it observes no LiveData or observable fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBinding extends ViewDataBinding {
    public static final int DIRTY_FLAGS = 0;
    public final AppCompatImageView imageView;

    public ImageViewBinding(Object bindingComponent, View root, AppCompatImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
