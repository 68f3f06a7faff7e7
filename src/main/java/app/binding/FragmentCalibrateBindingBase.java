/*
 * Holds three text views as final fields so code can reach them through the binding. Passing 0 to
 * ViewDataBinding reserves no observable-field slots, so a subclass has nothing to register live
 * data in.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCalibrateBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public final AppCompatTextView tvDesc1;
    public final AppCompatTextView tvDesc2;
    public final AppCompatTextView tvTitle;

    public FragmentCalibrateBindingBase(final Object bindingComponent, final View root, final AppCompatTextView tvDesc1, final AppCompatTextView tvDesc2, final AppCompatTextView tvTitle) {
        super(bindingComponent, root, 0);
        this.tvDesc1 = tvDesc1;
        this.tvDesc2 = tvDesc2;
        this.tvTitle = tvTitle;
    }
}
