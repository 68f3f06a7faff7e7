/*
 * Abstract binding base holding three text views supplied by a subclass. The 0 given to
 * ViewDataBinding reserves no local observer slots, so it observes no data itself.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextViewsBinding extends ViewDataBinding {
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;

    public TextViewsBinding(Object displayComponent, View container, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText) {
        super(displayComponent, container, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
