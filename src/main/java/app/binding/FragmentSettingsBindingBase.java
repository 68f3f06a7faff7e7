/*
 * Exposes a back image and a text input as final fields, plus a non-final PressureViewModel
 * reference that stays null until assigned. The 3 given to ViewDataBinding reserves
 * observable-field slots 0 to 2 for a subclass to register live data in.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.PressureViewModel;

public abstract class FragmentSettingsBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public final AppCompatImageView ivBack;
    public PressureViewModel mViewModel;
    public final TextInputEditText etInput;

    public FragmentSettingsBindingBase(final Object bindingComponent, final View root,
                                       final AppCompatImageView ivBack,
                                       final TextInputEditText etInput) {
        super(bindingComponent, root, 3);
        this.ivBack = ivBack;
        this.etInput = etInput;
    }
}
