package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.BindingMapper;
import app.viewmodel.NoteViewModel;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract holder for the premium screen: three plan layouts with their cost texts, a buy button
 * and three images. A concrete subclass supplies the views in constructor order. viewModel stays
 * null until assigned.
 */
public abstract class PremiumBaseBinding extends BindingMapper {

    public final MaterialButton buyButton;
        public final LinearLayout weekPlanLayout;
        public final LinearLayout yearPlanLayout;
        public final LinearLayout oneTimePlanLayout;
        public final AppCompatImageView backgroundImage;
        public final AppCompatImageView foregroundImage;
        public final AppCompatImageView closeImage;
        public final AppCompatTextView weekCostText;
        public final AppCompatTextView yearCostText;
        public final AppCompatTextView oneTimeCostText;

    public NoteViewModel viewModel;

      public PremiumBaseBinding(Object _bindingComponent, View _root, MaterialButton buyButton, LinearLayout weekPlanLayout, LinearLayout yearPlanLayout, LinearLayout oneTimePlanLayout, AppCompatImageView backgroundImage, AppCompatImageView foregroundImage, AppCompatImageView closeImage, AppCompatTextView weekCostText, AppCompatTextView yearCostText, AppCompatTextView oneTimeCostText) {
        super(_root, 0, _bindingComponent);
        this.buyButton = buyButton;
        this.weekPlanLayout = weekPlanLayout;
        this.yearPlanLayout = yearPlanLayout;
        this.oneTimePlanLayout = oneTimePlanLayout;
        this.backgroundImage = backgroundImage;
        this.foregroundImage = foregroundImage;
        this.closeImage = closeImage;
        this.weekCostText = weekCostText;
        this.yearCostText = yearCostText;
        this.oneTimeCostText = oneTimeCostText;
      }

    public static final int INDEX_NONE = 0;

}
