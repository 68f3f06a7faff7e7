/*
 * Abstract holder for an image and two text views, with a TimeZoneViewModel reference that starts
 * null for subclasses to assign.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.viewmodel.TimeZoneViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class ResultBindingBase extends ViewDataBinding {
    public static final int DEFAULT_ID;

    public final AppCompatImageView imageView;

    public final AppCompatTextView primaryText;

    public final AppCompatTextView secondaryText;

    public TimeZoneViewModel viewModel;

    static {
        DEFAULT_ID = 0;
    }

    public ResultBindingBase(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        // ViewDataBinding reserves 5 slots here for observed LiveData or observable fields.
        super(obj, view, 5);
        this.imageView = appCompatImageView;
        // The first text view passed becomes primaryText and the second becomes secondaryText.
        this.primaryText = appCompatTextView;
        this.secondaryText = appCompatTextView2;
    }
}
