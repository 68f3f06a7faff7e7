/*
 * Abstract holder for two images and a RecyclerView; it has no view model field.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public static final int INDEX_NONE = 0;

    public final AppCompatImageView leftImage;

    public final AppCompatImageView rightImage;

    public final RecyclerView itemList;

    public RecyclerListBinding(Object bindingComponent, View root, AppCompatImageView leftImage, AppCompatImageView rightImage, RecyclerView itemList) {
        // 0 local field slots: this binding observes no fields.
        super(bindingComponent, root, 0);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.itemList = itemList;
    }
}
