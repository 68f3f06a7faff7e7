/*
 * Base binding for a layout with a CleanableEditText input, an image and a RecyclerView. It
 * declares no view model field.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import ru.quavilio.unitconverter.ui.widget.CleanableEditText;

public abstract class SearchListBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    public final CleanableEditText input;
    public final AppCompatImageView image;
    public final RecyclerView list;

    public SearchListBinding(Object index, View view, CleanableEditText input, AppCompatImageView image, RecyclerView list) {
        // Zero local observable slots are reserved, so this binding registers no LiveData itself.
        super(index, view, 0);
        this.input = input;
        this.image = image;
        this.list = list;
    }
}
