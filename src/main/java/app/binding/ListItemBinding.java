/*
 * Holds the views of a list row, a divider and three text views, which a subclass maps and passes
 * in. It reserves no observer slots and declares no variables, so it binds no data itself.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class ListItemBinding extends androidx.databinding.ViewDataBinding {

    public final View divider;

    public final AppCompatTextView amountText;

    public final AppCompatTextView nameText;

    public final AppCompatTextView valueText;

    public ListItemBinding(Object _bindingComponent, View _root, View divider,
                              AppCompatTextView tvAmount, AppCompatTextView tvName,
                              AppCompatTextView tvValue) {
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.amountText = tvAmount;
        this.nameText = tvName;
        this.valueText = tvValue;
    }
}
