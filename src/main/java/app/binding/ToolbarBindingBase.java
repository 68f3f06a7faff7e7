package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.databinding.BindingMapper;

public abstract class ToolbarBindingBase extends BindingMapper
{
    public final AppCompatImageView backImage;
    public static final int bindingMode;
    
    static {
        bindingMode = 0;
    }
    
    /**
     * Passes view, 0 and component to BindingMapper and keeps the back image. bindingMode is
     * always 0.
     */
    public ToolbarBindingBase(final Object component, final View view, final AppCompatImageView backImage) {
        super(view, 0, component);
        this.backImage = backImage;
    }
}
