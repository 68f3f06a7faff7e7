/*
 * Abstract holder for an icon image and a title text tied to a StopwatchViewModel, which stays
 * null until assigned.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.StopwatchViewModel;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final AppCompatImageView iconImage;
        public final TextView titleText;

    public StopwatchViewModel viewModel;

      public ImageTextBinding(Object _bindingComponent, View _root, AppCompatImageView iconImage, TextView titleText) {
        // 2 local field slots for observed fields.
        super(_bindingComponent, _root, 2);
        this.iconImage = iconImage;
        this.titleText = titleText;
      }

    public static final int INDEX_NONE = 0;

}
