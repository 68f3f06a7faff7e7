package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds two icons and a title view only. It declares no view model and passes 0 to ViewDataBinding.
 */
public abstract class ImageTitleBinding extends ViewDataBinding {

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView rightIcon;

    public final AppCompatTextView title;

    public ImageTitleBinding(Object bindingComponent, View root, AppCompatImageView leftIcon, AppCompatImageView rightIcon, AppCompatTextView title) {
        super(bindingComponent, root, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.title = title;
    }

}
