/*
 * Builds the keypad binding from the inflated view. The constructor maps 26 views, creates one
 * listener per button with a fixed number, and calls invalidateAll, so the first executeBindings
 * attaches every listener. A click comes back into onClick with its number, and a long press on
 * delete comes into onLongClick; each of these reads the viewModel field once and does nothing
 * when it is null. dirtyFlags is guarded by synchronized(this) and carries bit 1 for a new view
 * model and bit 2 for attaching listeners; only bit 2 has any effect in executeBindings.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import expression.ExpressionUtils;
import androidx.databinding.ViewDataBinding;
import callback.ClickHandler;
import callback.ClickListener;
import callback.LongClickHandler;
import callback.LongClickListener;
import app.viewmodel.CalculatorViewModel;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Binding for the calculator keypad. Each button is wired to a numbered listener, and onClick
 * edits the view model's expression according to that number.
 */
public final class CalculatorPanelScientificBinding extends CalculatorPanelScientificBindingBase implements ClickHandler, LongClickHandler {
    /**
     * Each listener is created once in the constructor and never replaced, so executeBindings
     * attaches the same instances on every pass.
     */
    public final ClickListener tanListener;
    public final ClickListener minusListener;
    public final ClickListener digit7Listener;
    public final ClickListener cosListener;
    public final ClickListener digit3Listener;
    public final ClickListener deleteListener;
    public final ClickListener digit0Listener;
    public final ClickListener multiplyListener;
    public final ClickListener digit8Listener;
    public final ClickListener equalsListener;
    public final ClickListener digit4Listener;
    /**
     * The only long-click listener; it goes on the delete button alone.
     */
    public final LongClickListener longPressListener;
    public final ClickListener openParenListener;
    public final ClickListener digit5Listener;
    public final ClickListener divideListener;
    public final ClickListener digit1Listener;
    public final ClickListener closeParenListener;
    public final ClickListener digit9Listener;
    public final ClickListener sqrtListener;
    public final ClickListener digit2Listener;
    public final ClickListener plusListener;
    public final ClickListener decimalSeparatorListener;
    public final ClickListener piListener;
    public final ClickListener digit6Listener;
    public final ClickListener powerListener;
    public final ClickListener sinListener;
    /**
     * Starts with every bit set, but invalidateAll at the end of the constructor overwrites it
     * with 2.
     */
    public long dirtyFlags = -1L;

    public CalculatorPanelScientificBinding(View view) {
        // 26 view slots and no id map.
        this(view, ViewDataBinding.mapBindings(null, view, 26, null, null));
    }

    private CalculatorPanelScientificBinding(View view, Object[] objs) {
        // The cast order must match the base constructor's parameter order; slot numbers do not
        // follow that order.
        super(null,
                view,
              (AppCompatTextView) objs[15],
                (AppCompatTextView) objs[9],
                (AppCompatTextView) objs[14],
                (AppCompatTextView) objs[19],
                (AppCompatTextView) objs[8],
                (AppCompatTextView) objs[13],
                (AppCompatTextView) objs[18],
                (AppCompatTextView) objs[7],
                (AppCompatTextView) objs[12],
                (AppCompatTextView) objs[17],
                (AppCompatTextView) objs[22],
                (AppCompatTextView) objs[21],
                (AppCompatTextView) objs[16],
                (AppCompatTextView) objs[10],
                (AppCompatTextView) objs[6],
                (AppCompatTextView) objs[2],
                (AppCompatTextView) objs[25],
                (AppCompatTextView) objs[20],
                (AppCompatTextView) objs[24],
                (AppCompatTextView) objs[5],
                (AppCompatTextView) objs[4],
                (AppCompatTextView) objs[1],
                (AppCompatTextView) objs[3],
                (AppCompatTextView) objs[23],
                (AppCompatTextView) objs[11]);

        // Clearing the tags that data binding used to find these views during mapping leaves them
        // free for other use.
        button0.setTag(null);
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.button3.setTag(null);
        this.button4.setTag(null);
        this.button5.setTag(null);
        this.button6.setTag(null);
        this.button7.setTag(null);
        this.button8.setTag(null);
        this.button9.setTag(null);
        this.buttonPlus.setTag(null);
        this.buttonCloseParen.setTag(null);
        this.buttonOpenParen.setTag(null);
        this.buttonDecimal.setTag(null);
        this.buttonCos.setTag(null);
        this.buttonDelete.setTag(null);

        this.buttonDivide.setTag(null);
        this.buttonEquals.setTag(null);
        this.buttonMultiply.setTag(null);
        this.buttonPi.setTag(null);
        this.buttonPower.setTag(null);
        this.buttonSin.setTag(null);
        this.buttonSqrt.setTag(null);
        this.buttonMinus.setTag(null);
        this.buttonTan.setTag(null);

        ((ConstraintLayout) objs[0]).setTag(null);
        // The root is tagged with this binding under R.id.dataBinding, which is how the binding is
        // found again from its view.
        view.setTag(R.id.dataBinding, this);

        // Each number is a case label in onClick, so changing one means changing the matching
        // case. Digits are not numbered in order: 0 is 16, 1 is 10, 2 is 15, 3 is 20, 4 is 9, 5 is
        // 14, 6 is 19, 7 is 8, 8 is 13 and 9 is 18.
        this.tanListener = new ClickListener(this, 12);
        // Numbers for the other keys: 1 sin, 2 delete, 4 sqrt, 5 power, 6 pi, 7 cos, 11 decimal
        // separator, 12 tan, 17 "(", 21 equals, 22 ")", 23 plus, 24 minus, 25 multiply, 26 divide.
        this.minusListener = new ClickListener(this, 24);
        this.digit7Listener = new ClickListener(this, 8);
        this.cosListener = new ClickListener(this, 7);
        this.digit3Listener = new ClickListener(this, 20);
        this.deleteListener = new ClickListener(this, 2);
        this.digit0Listener = new ClickListener(this, 16);
        this.multiplyListener = new ClickListener(this, 25);
        this.digit8Listener = new ClickListener(this, 13);
        this.equalsListener = new ClickListener(this, 21);
        this.digit4Listener = new ClickListener(this, 9);
        // Id 3 goes to onLongClick, which does not look at the id.
        this.longPressListener = new LongClickListener(this, 3);
        this.openParenListener = new ClickListener(this, 17);
        this.digit5Listener = new ClickListener(this, 14);
        this.divideListener = new ClickListener(this, 26);
        this.digit1Listener = new ClickListener(this, 10);
        this.closeParenListener = new ClickListener(this, 22);
        this.digit9Listener = new ClickListener(this, 18);
        this.sqrtListener = new ClickListener(this, 4);
        this.digit2Listener = new ClickListener(this, 15);
        this.plusListener = new ClickListener(this, 23);
        this.decimalSeparatorListener = new ClickListener(this, 11);
        this.piListener = new ClickListener(this, 6);
        this.digit6Listener = new ClickListener(this, 19);
        this.powerListener = new ClickListener(this, 5);
        this.sinListener = new ClickListener(this, 1);
        // This leaves only bit 2 pending, the bit executeBindings uses to attach listeners.
        this.invalidateAll();
    }

    /**
     * Returns false for any other variable id, which tells the caller this binding has no such
     * variable. A non-null value that is not a CalculatorViewModel throws ClassCastException at
     * the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((CalculatorViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CalculatorViewModel viewModel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.viewModel = viewModel;
        synchronized (this) {
            // Listeners do not depend on the view model, so setting it does not re-attach them.
            this.dirtyFlags |= 1L;
        }
        // Observers of this binding are told about the new model. requestRebind then schedules
        // executeBindings, which, with only bit 1 pending, clears the flags and attaches nothing.
        this.notifyPropertyChanged(BR.viewModel);
        this.requestRebind();
    }

    /**
     * A long press on delete resets the expression to "0" and re-evaluates; the method returns
     * true for every id, so the press is not also taken as a click.
     */
    public boolean onLongClick(View view, int action) {
        // The field is read once into a local, so the null check and the calls use the same model
        // even if setViewModel runs in between.
        CalculatorViewModel viewModel = this.viewModel;
        // With no model the press is still consumed and nothing changes.
        if (viewModel != null) {
            String zero = "0";
            viewModel.expression.setValue(zero);
            viewModel.evaluate();
        }
        return true;
    }

    /**
     * An id with no case, such as 3 (the long-press id), matches nothing and does nothing. Cases
     * that only delegate to appendDigit, appendOperator, appendFunction, appendDecimalSeparator or
     * deleteLast leave any checks and evaluation to the view model. The power, pi, parenthesis and
     * equals cases edit or copy the expression here and call evaluate themselves.
     */
    public void onClick(View view, int action) {
        CalculatorViewModel viewModel;
        String expr;
        switch (action) {
            case 5:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    // A raw MutableLiveData, so getValue needs a cast to String.
                    androidx.lifecycle.MutableLiveData expression = viewModel.expression;
                    // A null expression becomes "0" without appending anything; evaluation still
                    // runs.
                    String current = (String) expression.getValue();
                    if (current == null) {
                        expression.setValue("0");
                    } else {
                        // the last token decides whether a power may follow
                        String[] tokens = current.split(ExpressionUtils.TOKEN_PATTERN.pattern());
                        String lastToken = tokens[tokens.length - 1];
                        // "^" is appended only when the last token passes isOperand, fails
                        // isFunction and holds no "^". The break skips evaluate.
                        if (!ExpressionUtils.isOperand(lastToken) || ExpressionUtils.isFunction(lastToken) || lastToken.contains("^")) {
                            // Nothing has been set before this break, so a refused power press
                            // leaves both the expression and the result as they were.
                            break;
                        }
                        // concat returns a new string, and setValue stores it before evaluate
                        // reads the expression.
                        expression.setValue(current.concat("^"));
                    }
                    viewModel.evaluate();
                }
                break;

            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    expr = "sin";
                    viewModel.appendFunction(expr);
                }
                break;

            case 4:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    expr = "sqrt";
                    viewModel.appendFunction(expr);
                }
                break;

            case 15:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    int digit = 2;
                    viewModel.appendDigit(digit);
                }
                break;

            case 11:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    // No text is passed; the separator that is appended comes from the view model,
                    // not from this binding.
                    viewModel.appendDecimalSeparator();
                }
                break;

            case 9:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    int digit = 4;
                    viewModel.appendDigit(digit);
                }
                break;

            case 23:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    expr = "+";
                    viewModel.appendOperator(expr);
                }
                break;

            case 6:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData expression = viewModel.expression;
                    String current = (String) expression.getValue();
                    if (current == null) {
                        // Pi replaces a null or "0" expression instead of being appended to it.
                        expression.setValue("\u03c0");
                    } else if (current.equals("0")) {
                        expression.setValue("\u03c0");
                    } else {
                        String[] tokens = current.split(ExpressionUtils.TOKEN_PATTERN.pattern());
                        String lastToken = tokens[tokens.length - 1];
                        // Pi is appended only after a token that is neither an operand nor ")".
                        // Otherwise nothing changes and evaluate is skipped.
                        if (ExpressionUtils.isOperand(lastToken) || lastToken.equals(")")) {
                            break;
                        }
                        // π is appended directly, with no operator inserted before it.
                        expression.setValue(current.concat("\u03c0"));
                    }
                    viewModel.evaluate();
                }
                break;

            case 10:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    int digit = 1;
                    viewModel.appendDigit(digit);
                }
                break;

            case 17:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData expression = viewModel.expression;
                    String current = (String) expression.getValue();
                    if (current == null) {
                        // A null expression gets "0" and no "(": the first press only initializes
                        // the expression, and then evaluate runs.
                        expression.setValue("0");
                    } else {
                        String[] tokens = current.split(ExpressionUtils.TOKEN_PATTERN.pattern());
                        String lastToken = tokens[tokens.length - 1];
                        // && binds tighter than ||, so "(" is refused after an operand that is not
                        // a function, or after any token holding a parenthesis. A function token
                        // accepts "(".
                        if (ExpressionUtils.isOperand(lastToken) && !ExpressionUtils.isFunction(lastToken) || lastToken.contains("(") || lastToken.contains(")")) {
                            break;
                        }
                        // The count of "(" grows by one here, and the ")" case checks that count.
                        expression.setValue(current.concat("("));
                    }
                    // Reached from both branches and skipped only by the refusal break.
                    viewModel.evaluate();
                }
                break;

            case 22:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData expression = viewModel.expression;
                    String current = (String) expression.getValue();
                    if (current == null) {
                        expression.setValue("0");
                    } else {
                        String[] tokens = current.split(ExpressionUtils.TOKEN_PATTERN.pattern());
                        String lastToken = tokens[tokens.length - 1];
                        // The counts of "(" and ")" are compared. Example: a "(" at index 0 with
                        // no ")" gives openCount 1 and closeCount 0, which passes.
                        int openCount = current.length() - current.replace("(", "").length();
                        // Example: "(1)(2" gives openCount 2 and closeCount 1, so one more ")"
                        // passes the count test; "(1)" gives 1 and 1 and is refused.
                        int closeCount = current.length() - current.replace(")", "").length();
                        // a closing parenthesis needs an unclosed opening one and an operand before it
                        if (openCount <= closeCount || !ExpressionUtils.isOperand(lastToken) || lastToken.contains(")")) {
                            break;
                        }
                        expression.setValue(current.concat(")"));
                    }
                    viewModel.evaluate();
                }
                break;

            case 26:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    expr = "/";
                    viewModel.appendOperator(expr);
                }
                break;

            case 24:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    expr = "-";
                    viewModel.appendOperator(expr);
                }
                break;

            case 12:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    expr = "tan";
                    viewModel.appendFunction(expr);
                }
                break;

            case 8:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    int digit = 7;
                    viewModel.appendDigit(digit);
                }
                break;

            case 19:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    int digit = 6;
                    viewModel.appendDigit(digit);
                }
                break;

            case 16:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    int digit = 0;
                    viewModel.appendDigit(digit);
                }
                break;

            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    // deleteLast decides what one press removes; this case only forwards the
                    // press.
                    viewModel.deleteLast();
                }
                break;

            case 21:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    // Evaluate runs first so result matches the current expression before it is
                    // copied over. The replace flag is set only after the copy.
                    viewModel.evaluate();
                    // Read after evaluate so that it matches the current expression; a null result
                    // is posted as null, which the null branches of the power, pi and parenthesis
                    // cases handle later.
                    String result = (String) viewModel.result.getValue();
                    // postValue applies the value on a later main-thread pass, unlike the setValue
                    // calls in the other cases, so expression.getValue() returns the old text
                    // until then.
                    viewModel.expression.postValue(result);
                    viewModel.replaceOnNextInput = true;
                }
                break;

            case 18:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    int digit = 9;
                    viewModel.appendDigit(digit);
                }
                break;

            case 13:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    int digit = 8;
                    viewModel.appendDigit(digit);
                }
                break;

            case 7:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    expr = "cos";
                    viewModel.appendFunction(expr);
                }
                break;

            case 14:
                viewModel = this.viewModel;
                // A switch body is a single scope, so this digit also serves case 20, which
                // assigns it before use. Moving the declaration inside the if breaks case 20.
                int digit;
                if (viewModel != null) {
                    digit = 5;
                    viewModel.appendDigit(digit);
                }
                break;

            case 20:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    digit = 3;
                    viewModel.appendDigit(digit);
                }
                break;

            case 25:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    expr = "*";
                    viewModel.appendOperator(expr);
                }
                break;
        }
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and zeroed inside one lock, so a setViewModel or invalidateAll
            // that runs after this point sets bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // All listeners, including the delete button's long press, are attached only on bit 2.
        if ((dirtyFlags & 2L) != 0) {
            // Attached outside the lock. Each pass with bit 2 sets the same instances again, which
            // replaces any listener set earlier on these views.
            this.button0.setOnClickListener(this.digit0Listener);
            this.button1.setOnClickListener(this.digit1Listener);
            this.button2.setOnClickListener(this.digit2Listener);
            this.button3.setOnClickListener(this.digit3Listener);
            this.button4.setOnClickListener(this.digit4Listener);
            this.button5.setOnClickListener(this.digit5Listener);
            this.button6.setOnClickListener(this.digit6Listener);
            this.button7.setOnClickListener(this.digit7Listener);
            this.button8.setOnClickListener(this.digit8Listener);
            this.button9.setOnClickListener(this.digit9Listener);
            this.buttonPlus.setOnClickListener(this.plusListener);
            this.buttonCloseParen.setOnClickListener(this.closeParenListener);
            this.buttonOpenParen.setOnClickListener(this.openParenListener);
            this.buttonDecimal.setOnClickListener(this.decimalSeparatorListener);
            this.buttonCos.setOnClickListener(this.cosListener);
            this.buttonDelete.setOnClickListener(this.deleteListener);
            // Delete is the only button that carries two listeners.
            this.buttonDelete.setOnLongClickListener(this.longPressListener);
            this.buttonDivide.setOnClickListener(this.divideListener);
            this.buttonEquals.setOnClickListener(this.equalsListener);
            this.buttonMultiply.setOnClickListener(this.multiplyListener);
            this.buttonPi.setOnClickListener(this.piListener);
            this.buttonPower.setOnClickListener(this.powerListener);
            this.buttonSin.setOnClickListener(this.sinListener);
            this.buttonSqrt.setOnClickListener(this.sqrtListener);
            this.buttonMinus.setOnClickListener(this.minusListener);
            this.buttonTan.setOnClickListener(this.tanListener);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and true again after each
            // setViewModel or invalidateAll.
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending bit 1 is dropped; nothing is lost,
            // because executeBindings acts only on bit 2.
            this.dirtyFlags = 2L;
        }
        // requestRebind schedules executeBindings rather than running the bindings inline here.
        this.requestRebind();
    }

    public boolean onFieldChange(int index, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }
}
