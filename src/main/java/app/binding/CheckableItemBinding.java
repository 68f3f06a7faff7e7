/*
 * Holds the check box, icon and label of a checkable item layout for subclasses, and passes 0 to
 * the base binding because it declares no variables or observable fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding extends ViewDataBinding {
    public final MaterialCheckBox checkBox;

    public final AppCompatImageView icon;

    public final AppCompatTextView label;

    public CheckableItemBinding(Object c, View r, MaterialCheckBox box, AppCompatImageView button, AppCompatTextView view) {
        super(c, r, 0);
        this.checkBox = box;
        this.icon = button;
        this.label = view;
    }

}
