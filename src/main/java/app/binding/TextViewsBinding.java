package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import databinding.BindingMapper;

/**
 * Base for layouts with three text views supplied by the subclass. Each field is final and
 * assigned once in the constructor.
 */
public abstract class TextViewsBinding extends BindingMapper {
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;

    public TextViewsBinding(Object displayComponent, View container, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText) {
        super(container, 0, displayComponent);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
