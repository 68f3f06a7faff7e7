package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import u0.o_2;

/**
 * Base binding with only a title view and no view model field.
 */
public abstract class TitleTextBinding
extends o_2 {
    public final AppCompatTextView titleText;

    public TitleTextBinding(Object object, View view, AppCompatTextView appCompatTextView) {
        super(view, 0, object);
        this.titleText = appCompatTextView;
    }
}
