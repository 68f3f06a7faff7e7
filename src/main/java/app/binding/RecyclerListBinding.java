package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BindingMapper;

/**
 * Abstract holder for two images around a RecyclerView. Unlike the other bases, it has no
 * viewModel field and passes 0 to the superclass.
 */
public abstract class RecyclerListBinding extends BindingMapper {

    public static final int INDEX_NONE = 0;

    public final AppCompatImageView leftImage;

    public final AppCompatImageView rightImage;

    public final RecyclerView itemList;

    public RecyclerListBinding(Object bindingComponent, View root, AppCompatImageView leftImage, AppCompatImageView rightImage, RecyclerView itemList) {
        super(root, 0, bindingComponent);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.itemList = itemList;
    }
}
