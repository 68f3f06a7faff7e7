/*
 * Holds the views of a settings screen as public final fields for a subclass, together with a
 * SettingsViewModel reference that starts null and can be reassigned. The subclass passes all
 * sixteen views through the constructor, which stores each one as given. The class binds no data
 * by itself and keeps no other state, so any link between these views and the view model is made
 * elsewhere.
 */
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

import androidx.databinding.ViewDataBinding;
import app.viewmodel.SettingsViewModel;

public abstract class FragmentAppSettingsBindingBase extends ViewDataBinding {

    /**
     * Not final and not set by the constructor, so it stays null until a subclass or caller
     * assigns it.
     */
    public SettingsViewModel viewModel;

    /**
     * The sixteen view fields below are marked non-null, but the annotation is not checked at run
     * time.
     */
    @NonNull
    public final MaterialCheckBox initialValuesCheck;

    @NonNull
    public final ConstraintLayout initialValuesLayout;

    @NonNull
    public final LinearLayout standardModeLayout;

    @NonNull
    public final LinearLayout scientificModeLayout;

    @NonNull
    public final LinearLayout decimalFormatLayout;

    @NonNull
    public final LinearLayout fractionFormatLayout;

    @NonNull
    public final LinearLayout exponentFormatLayout;

    @NonNull
    public final MaterialRadioButton standardModeCheck;

    @NonNull
    public final MaterialRadioButton scientificModeCheck;

    @NonNull
    public final MaterialRadioButton decimalFormatCheck;

    @NonNull
    public final MaterialRadioButton fractionFormatCheck;

    @NonNull
    public final MaterialRadioButton exponentFormatCheck;

    /**
     * The seek bar and the decimal-places text are separate fields; nothing in this class links
     * the seek bar's progress to that text.
     */
    @NonNull
    public final AppCompatSeekBar decimalSeekBar;

    @NonNull
    public final AppCompatTextView decimalPlacesText;

    @NonNull
    public final AppCompatTextView versionText;

    @NonNull
    public final AppCompatImageView backButton;

    /**
     * Constructor order differs from declaration order: the five layouts first, then the initial
     * values row, the radio buttons, its check box, the back icon, the seek bar and the two texts.
     * The radio buttons and the layouts are each interchangeable by type, so a swapped pair still
     * compiles and binds the wrong view.
     */
    public FragmentAppSettingsBindingBase(Object _bindingComponent, View _root,
                            LinearLayout standardModeLayout,
                            LinearLayout scientificModeLayout,
                            LinearLayout decimalFormatLayout,
                            LinearLayout fractionFormatLayout,
                            LinearLayout exponentFormatLayout,
                            ConstraintLayout initialValuesLayout,
                            MaterialRadioButton standardModeCheck,
                            MaterialRadioButton scientificModeCheck,
                            MaterialRadioButton decimalFormatCheck,
                            MaterialRadioButton fractionFormatCheck,
                            MaterialRadioButton exponentFormatCheck,
                            MaterialCheckBox initialValuesCheck,
                            AppCompatImageView backButton,
        AppCompatSeekBar decimalSeekBar,
        AppCompatTextView decimalPlacesText,
        AppCompatTextView versionText) {
        // The 3 is the number of observable-field slots the ViewDataBinding base reserves for this
        // binding.
        super(_bindingComponent, _root, 3);


        // Each parameter is stored without a null check, so a null passed here stays null despite
        // the annotation.
        this.standardModeLayout = standardModeLayout;
        this.scientificModeLayout = scientificModeLayout;
        this.decimalFormatLayout = decimalFormatLayout;
        this.fractionFormatLayout = fractionFormatLayout;
        this.exponentFormatLayout = exponentFormatLayout;
        this.initialValuesLayout = initialValuesLayout;
        this.standardModeCheck = standardModeCheck;
        this.scientificModeCheck = scientificModeCheck;
        this.decimalFormatCheck = decimalFormatCheck;
        this.fractionFormatCheck = fractionFormatCheck;
        this.exponentFormatCheck = exponentFormatCheck;
        this.initialValuesCheck = initialValuesCheck;
        this.backButton = backButton;
        this.decimalSeekBar = decimalSeekBar;
        this.decimalPlacesText = decimalPlacesText;
        this.versionText = versionText;
    }

    /**
     * Public constant 0; nothing in this class reads it.
     */
    public static final int DEFAULT_VALUE = 0;

}
