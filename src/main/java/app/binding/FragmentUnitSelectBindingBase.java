/*
 * Holds the views of a layout with six row containers, four check boxes, an icon, and label and
 * value texts, all as final fields set once. It also keeps a TemperatureViewModel reference that
 * stays null until assigned. Passing 4 to ViewDataBinding reserves observable-field slots 0 to 3
 * for a subclass to register live data in.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.TemperatureViewModel;

public abstract class FragmentUnitSelectBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public final MaterialCheckBox checkFirst;
    public final MaterialCheckBox checkSecond;
    public final MaterialCheckBox checkThird;
    public final MaterialCheckBox checkFourth;
    public final ConstraintLayout layoutFirst;
    public final ConstraintLayout layoutSecond;
    public final ConstraintLayout layoutThird;
    public final ConstraintLayout layoutFourth;
    public final ConstraintLayout layoutFifth;
    public final ConstraintLayout layoutSixth;
    public final AppCompatImageView ivIcon;
    public final AppCompatTextView tvLabel;
    public final AppCompatTextView tvValue;
    /**
     * Public and non-final, unlike the view fields, so it can be reassigned after construction;
     * nothing in this class reads it.
     */
    public TemperatureViewModel mViewModel;

    /**
     * Arguments are positional: six layouts, then four check boxes, then icon, label and value.
     * There are two more layouts than check boxes, so the fifth and sixth rows have no matching
     * check box field. Swapping two views of the same type still compiles but stores the wrong
     * view.
     */
    public FragmentUnitSelectBindingBase(final Object bindingComponent, final View root,
                                         final ConstraintLayout layoutFirst,
                                         final ConstraintLayout layoutSecond,
                                         final ConstraintLayout layoutThird,
                                         final ConstraintLayout layoutFourth,
                                         final ConstraintLayout layoutFifth,
                                         final ConstraintLayout layoutSixth,
                                         final MaterialCheckBox checkFirst,
                                         final MaterialCheckBox checkSecond,
                                         final MaterialCheckBox checkThird,
                                         final MaterialCheckBox checkFourth,
                                         final AppCompatImageView ivIcon,
                                         final AppCompatTextView tvLabel,
                                         final AppCompatTextView tvValue) {
        super(bindingComponent, root, 4);
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.layoutSixth = layoutSixth;
        this.checkFirst = checkFirst;
        this.checkSecond = checkSecond;
        this.checkThird = checkThird;
        this.checkFourth = checkFourth;
        this.ivIcon = ivIcon;
        this.tvLabel = tvLabel;
        this.tvValue = tvValue;
    }
}
