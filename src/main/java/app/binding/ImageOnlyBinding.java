package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.viewmodel.ToolsCalendarViewModel;

/**
 * Holds a single image view for a layout bound to ToolsCalendarViewModel. viewModel starts null.
 */
public abstract class ImageOnlyBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    public final AppCompatImageView image;

    public ToolsCalendarViewModel viewModel;

    public ImageOnlyBinding(Object index, View view, AppCompatImageView image) {
        super(index, view, 2);
        this.image = image;
    }
}
