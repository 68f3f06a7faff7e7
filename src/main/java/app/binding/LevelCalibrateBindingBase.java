/*
 * Holds a back image, a value text and a vertical seek bar as final fields, and the 0 passed to
 * ViewDataBinding leaves no observable-field slots for a subclass. The constructor takes the text
 * view before the seek bar, which is not the order the fields are declared in.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.lukelorusso.verticalseekbar.VerticalSeekBar;

import androidx.databinding.ViewDataBinding;

public abstract class LevelCalibrateBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public final AppCompatImageView ivBack;
    public final VerticalSeekBar seekBar;
    public final TextView tvValue;

    public LevelCalibrateBindingBase(final Object bindingComponent, final View root, final AppCompatImageView ivBack, final TextView tvValue, final VerticalSeekBar seekBar) {
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.tvValue = tvValue;
        this.seekBar = seekBar;
    }
}
