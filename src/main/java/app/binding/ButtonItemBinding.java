/*
 * Holds a button item's button and icon and a GcdViewModel slot; the constructor only stores the
 * views it is given.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import app.viewmodel.GcdViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonItemBinding extends ViewDataBinding {
    public final MaterialButton button;

    public final AppCompatImageView icon;

    public GcdViewModel viewModel;

    public ButtonItemBinding(Object c, View r, MaterialButton view, AppCompatImageView model) {
        // The 3 is how many observable fields the base binding can track for subclasses.
        super(c, r, 3);
        this.button = view;
        this.icon = model;
    }

    public static final int LAYOUT_ID;

    static {
        LAYOUT_ID = 0;
    }

}
