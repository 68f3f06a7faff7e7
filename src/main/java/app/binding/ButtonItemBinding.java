package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import app.viewmodel.GcdViewModel;
import databinding.BindingMapper;

/**
 * A button with an icon. Subclasses bind them to a GcdViewModel.
 */
public abstract class ButtonItemBinding extends BindingMapper {
    public final MaterialButton button;

    public final AppCompatImageView icon;

    /**
     * Stays null until it is assigned.
     */
    public GcdViewModel viewModel;

    public ButtonItemBinding(Object c, View r, MaterialButton view, AppCompatImageView model) {
        super(r, 3, c);
        this.button = view;
        this.icon = model;
    }

    public static final int LAYOUT_ID;

    static {
        LAYOUT_ID = 0;
    }

}
