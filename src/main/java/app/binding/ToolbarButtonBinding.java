/*
 * Holds an action button, an icon and a nullable CounterViewModel for a subclass that fills the
 * view model and binds them.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.viewmodel.CounterViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ToolbarButtonBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final AppCompatImageView iconView;

    @Nullable
    public CounterViewModel viewModel;

    public ToolbarButtonBinding(Object dataBinder, View root, MaterialButton actionButton, AppCompatImageView iconView) {
        // 6 reserves local field ids 0 to 5, so a subclass can register up to six observables for
        // its view model.
        super(dataBinder, root, 6);
        this.actionButton = actionButton;
        this.iconView = iconView;
    }

}
