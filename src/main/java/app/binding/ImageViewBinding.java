package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import binder.BindingMapper;

/**
 * Abstract base that only holds the single image view. Subclasses supply all binding logic.
 */
public abstract class ImageViewBinding extends BindingMapper {
    public static final int DIRTY_FLAGS = 0;
    public final AppCompatImageView imageView;

    public ImageViewBinding(Object bindingComponent, View root, AppCompatImageView imageView) {
        super(root, 0, bindingComponent);
        this.imageView = imageView;
    }
}
