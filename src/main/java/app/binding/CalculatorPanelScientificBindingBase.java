/*
 * Holds what the keypad binding shares: final references to its 25 button views, set once by the
 * constructor, and the viewModel field that the subclass's setViewModel writes and its click
 * handlers read. The subclass maps the views and passes them in this constructor's parameter
 * order, then attaches its listeners to these fields. setViewModel stays abstract so that the
 * subclass can update its own dirty flags along with the field.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.CalculatorViewModel;

/**
 * Scientific calculator keypad: digits, operators, parentheses, decimal separator, functions, π,
 * power, delete and equals.
 */
public abstract class CalculatorPanelScientificBindingBase extends ViewDataBinding {
    /**
     * Final, so the views stored here stay the ones the subclass attaches listeners to for the
     * whole life of the binding.
     */
    public final AppCompatTextView button0;
    public final AppCompatTextView button1;
    public final AppCompatTextView button2;
    public final AppCompatTextView button3;
    public final AppCompatTextView button4;
    public final AppCompatTextView button5;
    public final AppCompatTextView button6;
    public final AppCompatTextView button7;
    public final AppCompatTextView button8;
    public final AppCompatTextView button9;
    public final AppCompatTextView buttonPlus;
    public final AppCompatTextView buttonCloseParen;
    public final AppCompatTextView buttonOpenParen;
    public final AppCompatTextView buttonDecimal;
    public final AppCompatTextView buttonCos;
    public final AppCompatTextView buttonDelete;
    public final AppCompatTextView buttonDivide;
    public final AppCompatTextView buttonEquals;
    public final AppCompatTextView buttonMultiply;
    public final AppCompatTextView buttonPi;
    public final AppCompatTextView buttonPower;
    public final AppCompatTextView buttonSin;
    public final AppCompatTextView buttonSqrt;
    public final AppCompatTextView buttonMinus;
    public final AppCompatTextView buttonTan;

    /**
     * Public and not final; it is null until setViewModel runs, and every handler in the subclass
     * checks it before use.
     */
    public CalculatorViewModel viewModel;

    /**
     * c is the binding component and r is the root view, both handed to ViewDataBinding. A caller
     * that passes the buttons out of this order wires listeners to the wrong views.
     */
    public CalculatorPanelScientificBindingBase(Object c, View r, AppCompatTextView button0, AppCompatTextView button1,
            AppCompatTextView button2, AppCompatTextView button3, AppCompatTextView button4, AppCompatTextView button5,
            AppCompatTextView button6, AppCompatTextView button7, AppCompatTextView button8, AppCompatTextView button9,
            AppCompatTextView buttonPlus, AppCompatTextView buttonCloseParen, AppCompatTextView buttonOpenParen,
            AppCompatTextView buttonDecimal, AppCompatTextView buttonCos, AppCompatTextView buttonDelete,
            AppCompatTextView buttonDivide, AppCompatTextView buttonEquals, AppCompatTextView buttonMultiply,
            AppCompatTextView buttonPi, AppCompatTextView buttonPower, AppCompatTextView buttonSin,
            AppCompatTextView buttonSqrt, AppCompatTextView buttonMinus, AppCompatTextView buttonTan) {
        // A local field count of 0 tells ViewDataBinding that no observable fields are tracked,
        // which matches the subclass's onFieldChange always returning false.
        super(c, r, 0);
        this.button0 = button0;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.button7 = button7;
        this.button8 = button8;
        this.button9 = button9;
        this.buttonPlus = buttonPlus;
        this.buttonCloseParen = buttonCloseParen;
        this.buttonOpenParen = buttonOpenParen;
        this.buttonDecimal = buttonDecimal;
        this.buttonCos = buttonCos;
        this.buttonDelete = buttonDelete;
        this.buttonDivide = buttonDivide;
        this.buttonEquals = buttonEquals;
        this.buttonMultiply = buttonMultiply;
        this.buttonPi = buttonPi;
        this.buttonPower = buttonPower;
        this.buttonSin = buttonSin;
        this.buttonSqrt = buttonSqrt;
        this.buttonMinus = buttonMinus;
        this.buttonTan = buttonTan;
    }

    public abstract void setViewModel(CalculatorViewModel viewModel);
}
