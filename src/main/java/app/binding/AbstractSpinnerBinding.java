package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import app.viewmodel.DashboardViewModel;
import bindingbase.BindingMapper;

/**
 * Base binding holding the spinner form's views; the views are fixed at construction, and only
 * viewModel can change later.
 */
public abstract class AbstractSpinnerBinding extends BindingMapper {

    public final MaterialButton button;
    public final AppCompatImageView imageView;
    public final LinearLayout panelFirst;
    public final LinearLayout panelSecond;
    public final LinearLayout panelThird;
    public final Spinner unitSpinner;
    /**
     * Null until assigned after construction.
     */
    public DashboardViewModel viewModel;
    public static final int sLocalFieldId = 0;

    public AbstractSpinnerBinding(Object obj, View view, MaterialButton materialButton, AppCompatImageView appCompatImageView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, Spinner spinner) {
        super(view, 9, obj);
        this.button = materialButton;
        this.imageView = appCompatImageView;
        this.panelFirst = linearLayout;
        this.panelSecond = linearLayout2;
        this.panelThird = linearLayout3;
        this.unitSpinner = spinner;
    }
}
