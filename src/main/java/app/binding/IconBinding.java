/*
 * Keeps one icon view and a ToolsCountViewModel reference for a subclass, and passes 1 to
 * ViewDataBinding to reserve a single observable slot.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.ToolsCountViewModel;

public abstract class IconBinding extends ViewDataBinding {

    public static final int STATIC_INIT;

    static {
        STATIC_INIT = 0;
    }

    public final AppCompatImageView icon;

    public ToolsCountViewModel viewModel;

    public IconBinding(Object bindingComponent, View root, AppCompatImageView icon) {
        super(bindingComponent, root, 1);
        this.icon = icon;
    }

}
