/*
 * Abstract base binding that keeps only a title text view. It passes 0 as its local field count,
 * so it observes no fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding
extends ViewDataBinding {
    public final AppCompatTextView titleText;

    public TitleTextBinding(Object object, View view, AppCompatTextView appCompatTextView) {
        super(object, view, 0);
        this.titleText = appCompatTextView;
    }
}
