package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBindingBase extends ViewDataBinding
{
    public final AppCompatImageView backImage;
    public static final int bindingMode;
    
    static {
        bindingMode = 0;
    }
    
    /**
     * Passes view, 0 and component to ViewDataBinding and keeps the back image. bindingMode is
     * always 0.
     */
    public ToolbarBindingBase(final Object component, final View view, final AppCompatImageView backImage) {
        super(component, view, 0);
        this.backImage = backImage;
    }
}
