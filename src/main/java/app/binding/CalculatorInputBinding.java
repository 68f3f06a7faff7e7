package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import databinding.BindingMapper;
import viewmodel.CalculatorViewModel;

/**
 * toolbar and inputLayout are other binding objects, not views, so their own views are reached
 * through them.
 */
public abstract class CalculatorInputBinding extends BindingMapper {

    public static final int STATIC_INIT;

    static {
        STATIC_INIT = 0;
    }

    public final KeypadBindingBase toolbar;

    public final FrameLayout container;

    public final CalculatorBindingBase2 inputLayout;

    public final AppCompatEditText firstEdit;

    public final AppCompatEditText secondEdit;

    public final AppCompatImageView firstIcon;

    public final AppCompatImageView secondIcon;

    /**
     * Not initialized here, so it stays null until assigned.
     */
    public CalculatorViewModel viewModel;

    public CalculatorInputBinding(Object bindingComponent, View root, KeypadBindingBase toolbar, FrameLayout container, CalculatorBindingBase2 inputLayout, AppCompatEditText firstEdit, AppCompatEditText secondEdit, AppCompatImageView firstIcon, AppCompatImageView secondIcon) {
        super(root, 4, bindingComponent);
        this.toolbar = toolbar;
        this.container = container;
        this.inputLayout = inputLayout;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
    }

}
