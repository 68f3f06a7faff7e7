/*
 * Abstract data-binding base holding a MaterialButton, an image view and a SeekBar, plus a
 * settable GridViewModel; the binding logic belongs to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.GridViewModel;

public abstract class VolumeControlBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final AppCompatImageView iconView;
    public final SeekBar volumeSeekBar;
    public GridViewModel viewModel;
    public VolumeControlBinding(Object object, View view, MaterialButton actionButton, AppCompatImageView iconView,
            SeekBar volumeSeekBar) {
        // The 8 sets the local field count, giving observable slots 0 to 7.
        super(object, view, 8);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.volumeSeekBar = volumeSeekBar;
    }

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }
}
