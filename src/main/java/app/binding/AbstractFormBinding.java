/*
 * Abstract data-binding base for a form layout. It keeps final references to a button, an image,
 * four panels, a unit spinner and a title text, all handed in by a subclass that has already
 * mapped them from the inflated root. It also has a CalorieViewModel slot for the bound model. The
 * constructor passes 6 to ViewDataBinding as the number of observable local fields a subclass may
 * register.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import app.viewmodel.CalorieViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractFormBinding extends ViewDataBinding {

    public final MaterialButton button;
    public final AppCompatImageView imageView;
    public final LinearLayout panelFirst;
    public final LinearLayout panelSecond;
    public final LinearLayout panelThird;
    public final LinearLayout panelFourth;
    public final Spinner unitSpinner;
    public final AppCompatTextView titleText;
    /**
     * Not final and not set in the constructor, so it stays null until something assigns it.
     */
    public CalorieViewModel viewModel;
    public static final int sLocalFieldId = 0;

    public AbstractFormBinding(Object bindingComponent, View root, MaterialButton button, AppCompatImageView imageView, LinearLayout panelFirst, LinearLayout panelSecond, LinearLayout panelThird, LinearLayout panelFourth, Spinner unitSpinner, AppCompatTextView titleText) {
        super(bindingComponent, root, 6);
        this.button = button;
        this.imageView = imageView;
        this.panelFirst = panelFirst;
        this.panelSecond = panelSecond;
        this.panelThird = panelThird;
        this.panelFourth = panelFourth;
        this.unitSpinner = unitSpinner;
        this.titleText = titleText;
    }
}
