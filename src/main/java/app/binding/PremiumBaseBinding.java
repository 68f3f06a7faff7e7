package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.NoteViewModel;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract holder for the premium screen: three plan layouts with their cost texts, a buy button
 * and three images. A concrete subclass supplies the views in constructor order, which is the
 * alphabetical order of their layout ids, not the order of the plans. viewModel stays
 * null until assigned.
 */
public abstract class PremiumBaseBinding extends ViewDataBinding {

    public final MaterialButton buyButton;
        public final LinearLayout oneTimeOption;
        public final LinearLayout weeklyOption;
        public final LinearLayout yearlyOption;
        public final AppCompatImageView backgroundImage;
        public final AppCompatImageView closeButton;
        public final AppCompatImageView foregroundImage;
        public final AppCompatTextView oneTimePrice;
        public final AppCompatTextView weeklyPrice;
        public final AppCompatTextView yearlyPrice;

    public NoteViewModel viewModel;

      public PremiumBaseBinding(Object _bindingComponent, View _root, MaterialButton buyButton, LinearLayout oneTimeOption, LinearLayout weeklyOption, LinearLayout yearlyOption, AppCompatImageView backgroundImage, AppCompatImageView closeButton, AppCompatImageView foregroundImage, AppCompatTextView oneTimePrice, AppCompatTextView weeklyPrice, AppCompatTextView yearlyPrice) {
        super(_bindingComponent, _root, 0);
        this.buyButton = buyButton;
        this.oneTimeOption = oneTimeOption;
        this.weeklyOption = weeklyOption;
        this.yearlyOption = yearlyOption;
        this.backgroundImage = backgroundImage;
        this.closeButton = closeButton;
        this.foregroundImage = foregroundImage;
        this.oneTimePrice = oneTimePrice;
        this.weeklyPrice = weeklyPrice;
        this.yearlyPrice = yearlyPrice;
      }

    public static final int INDEX_NONE = 0;

}
