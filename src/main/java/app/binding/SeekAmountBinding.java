package app.binding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import app.viewmodel.MathRandomNumbersViewModel;

/**
 * Holds the button, image, title and seek bar for a layout bound to MathRandomNumbersViewModel.
 * viewModel stays null until it is assigned after construction.
 */
public abstract class SeekAmountBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    public final MaterialButton button;
    public final AppCompatImageView image;
    public final TextView title;
    public final SeekBar seekBar;

    public MathRandomNumbersViewModel viewModel;

    public SeekAmountBinding(Object index, View view, MaterialButton button, AppCompatImageView image, TextView title, SeekBar seekBar) {
        super(index, view, 4);
        this.button = button;
        this.image = image;
        this.title = title;
        this.seekBar = seekBar;
    }
}
