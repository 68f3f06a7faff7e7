/*
 * Holds the views of a calculator input layout, two of them nested panel bindings, plus a
 * CalculatorViewModel reference, for a subclass that does the actual binding; it only stores
 * references and tells ViewDataBinding how many observable slots to keep.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.CalculatorViewModel;

/**
 * calculatorPanelBasic and calculatorPanelScientific are other binding objects, not views, so
 * their own views are reached through them.
 */
public abstract class CalculatorInputBinding extends ViewDataBinding {

    /**
     * Set to 0 in the static block and not changed anywhere in this class.
     */
    public static final int STATIC_INIT;

    static {
        STATIC_INIT = 0;
    }

    public final KeypadBindingBase calculatorPanelBasic;

    public final FrameLayout container;

    public final CalculatorPanelScientificBindingBase calculatorPanelScientific;

    public final AppCompatEditText firstText;

    public final AppCompatEditText secondText;

    public final AppCompatImageView actionButton;

    public final AppCompatImageView closeButton;

    /**
     * Unlike the final view references this starts null and can be replaced after construction.
     */
    public CalculatorViewModel viewModel;

    public CalculatorInputBinding(Object bindingComponent, View root, KeypadBindingBase calculatorPanelBasic, FrameLayout container, CalculatorPanelScientificBindingBase calculatorPanelScientific, AppCompatEditText firstText, AppCompatEditText secondText, AppCompatImageView actionButton, AppCompatImageView closeButton) {
        // The 4 is ViewDataBinding's local field count: a subclass can register up to four
        // observables, with ids 0 to 3.
        super(bindingComponent, root, 4);
        this.calculatorPanelBasic = calculatorPanelBasic;
        this.container = container;
        this.calculatorPanelScientific = calculatorPanelScientific;
        this.firstText = firstText;
        this.secondText = secondText;
        this.actionButton = actionButton;
        this.closeButton = closeButton;
    }

}
