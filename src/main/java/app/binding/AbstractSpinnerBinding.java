/*
 * Abstract data-binding base for a DashboardViewModel-backed screen that holds a button, an image,
 * three option rows and a unit spinner. Nine observable local field slots are reserved through the
 * ViewDataBinding constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import app.viewmodel.DashboardViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSpinnerBinding extends ViewDataBinding {

    public final MaterialButton button;
    public final AppCompatImageView imageView;
    public final LinearLayout secondOptionLayout;
    public final LinearLayout firstOptionLayout;
    public final LinearLayout thirdOptionLayout;
    public final Spinner unitSpinner;
    public DashboardViewModel viewModel;
    public static final int sLocalFieldId = 0;

    /**
     * The three LinearLayout arguments are stored out of name order: the first becomes
     * secondOptionLayout, the second firstOptionLayout and the third thirdOptionLayout, so
     * subclasses must pass them in that order.
     */
    public AbstractSpinnerBinding(Object obj, View view, MaterialButton materialButton, AppCompatImageView appCompatImageView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, Spinner spinner) {
        super(obj, view, 9);
        this.button = materialButton;
        this.imageView = appCompatImageView;
        this.secondOptionLayout = linearLayout;
        this.firstOptionLayout = linearLayout2;
        this.thirdOptionLayout = linearLayout3;
        this.unitSpinner = spinner;
    }
}
