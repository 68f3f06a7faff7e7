package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;

import databinding.BindingMapper;
import app.viewmodel.SettingsViewModel;

/**
 * Binding for the settings layout. The widgets are final, while viewModel is a public mutable
 * field that stays null until assigned.
 */
public abstract class SettingsBinding2 extends BindingMapper {

    public SettingsViewModel viewModel;

    @NonNull
    public final MaterialCheckBox checkBox;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final LinearLayout layout2;

    @NonNull
    public final LinearLayout layout3;

    @NonNull
    public final LinearLayout layout4;

    @NonNull
    public final LinearLayout layout5;

    @NonNull
    public final MaterialRadioButton radioButton1;

    @NonNull
    public final MaterialRadioButton radioButton2;

    @NonNull
    public final MaterialRadioButton radioButton3;

    @NonNull
    public final MaterialRadioButton radioButton4;

    @NonNull
    public final MaterialRadioButton radioButton5;

    @NonNull
    public final AppCompatSeekBar seekBar;

    @NonNull
    public final AppCompatTextView text1;

    @NonNull
    public final AppCompatTextView text2;

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * Constructor order differs from declaration order: the five layouts first, then container,
     * the radio buttons, checkBox, imageView, seekBar and the two texts. The radio buttons and the
     * layouts are each interchangeable by type, so a swapped pair still compiles and binds the
     * wrong view.
     */
    public SettingsBinding2(Object _bindingComponent, View _root,
                            LinearLayout layout1,
                            LinearLayout layout2,
                            LinearLayout layout3,
                            LinearLayout layout4,
                            LinearLayout layout5,
                            ConstraintLayout container,
                            MaterialRadioButton radioButton1,
                            MaterialRadioButton radioButton2,
                            MaterialRadioButton radioButton3,
                            MaterialRadioButton radioButton4,
                            MaterialRadioButton radioButton5,
                            MaterialCheckBox checkBox,
                            AppCompatImageView imageView,
        AppCompatSeekBar seekBar,
        AppCompatTextView text1,
        AppCompatTextView text2) {
        // The middle argument is 3 here, not 0 as in the bindings without a view model.
        super(_root, 3, _bindingComponent);


        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.layout5 = layout5;
        this.container = container;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.seekBar = seekBar;
        this.text1 = text1;
        this.text2 = text2;
    }

    public static final int DEFAULT_VALUE = 0;

}
