/*
 * Abstract binding exposing a button, an icon and a SeekBar from its layout, with a public
 * ConversionViewModel slot that subclasses assign and bind against.
 */
package app.binding;

import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import app.viewmodel.ConversionViewModel;

public abstract class SeekBarBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_ID;

    public ConversionViewModel viewModel;

    public final MaterialButton button;

    public final AppCompatImageView icon;

    public final SeekBar seekBar;

    static {
        DEFAULT_ID = 0;
    }

    public SeekBarBinding(Object _bindingComponent, View _root,
                             MaterialButton btnClose, AppCompatImageView ivCategoryIcon,
                             SeekBar sequence) {
        // Nine observer slots are reserved, so a subclass may register up to nine LiveData fields,
        // at indices 0 to 8.
        super(_bindingComponent, _root, 9);
        this.button = btnClose;
        this.icon = ivCategoryIcon;
        this.seekBar = sequence;
    }
}
