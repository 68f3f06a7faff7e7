/*
 * Holds a calculator's expression text and its evaluated result as LiveData. Each edit method
 * checks the last token of the expression, split with ExpressionUtils.TOKEN_PATTERN, to accept or
 * reject the input, changes the text, and then calls evaluate to publish a fresh result. All
 * updates use setValue, so callers must be on the main thread.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.NumberEntry;

import expression.ExpressionUtils;

import java.util.Locale;

public final class CalculatorViewModel extends ViewModel {
    public final MutableLiveData expression = new MutableLiveData();
    public final MutableLiveData result = new MutableLiveData();
    /**
     * A shared scratch entry: evaluate overwrites its text and result on every call.
     */
    public final NumberEntry calculation = new NumberEntry();
    /**
     * When true, the next appendDigit replaces the whole expression with that digit; evaluate
     * resets it to false.
     */
    public boolean replaceOnNextInput = false;

    /**
     * A null expression becomes "0", and a lone "0" is replaced by the name plus "(", so "sin"
     * gives "sin(". Otherwise the name is appended only after an operator token that does not
     * already contain it: "2+" becomes "2+sin(", but "2" is left unchanged and evaluate is not
     * called.
     */
    public final void appendFunction(String str) {
        MutableLiveData liveData = this.expression;
        String current = (String) liveData.getValue();
        if (current == null) {
            liveData.setValue("0");
        } else if (current.equals("0")) {
            liveData.setValue(str.concat("("));
        } else {
            String[] split = current.split(ExpressionUtils.TOKEN_PATTERN.pattern());
            String lastToken = split[split.length - 1];
            if (!ExpressionUtils.isOperator(lastToken) || lastToken.contains(str)) {
                return;
            }
            liveData.setValue(current + str + "(");
        }
        evaluate();
    }

    /**
     * A null expression is only reset to "0"; otherwise the operator is appended unless the last
     * token is an operator.
     */
    public final void appendOperator(String str) {
        MutableLiveData liveData = this.expression;
        String current = (String) liveData.getValue();
        if (current == null) {
            liveData.setValue("0");
        } else {
            String[] split = current.split(ExpressionUtils.TOKEN_PATTERN.pattern());
            if (ExpressionUtils.isOperator(split[split.length - 1])) {
                return;
            }
            liveData.setValue(current.concat(str));
        }
        evaluate();
    }

    /**
     * A null expression publishes "0" and leaves replaceOnNextInput untouched. Otherwise the value
     * is formatted with four decimals in the default locale, so 2.5 shows as "2.5000" or "2,5000"
     * depending on the locale. Any exception from parsing or evaluation yields "0".
     */
    public final void evaluate() {
        MutableLiveData liveData = this.expression;
        if (liveData.getValue() == null) {
            this.calculation.result = "0";
            this.result.setValue("0");
            return;
        }
        NumberEntry calculation = this.calculation;
        String str = (String) liveData.getValue();
        calculation.text = str;
        calculation.useDecimalPoint();
        calculation.text = calculation.text.replaceAll("π", String.valueOf(Math.PI));
        try {
            calculation.result = String.format(Locale.getDefault(), "%.4f", Double.valueOf(ExpressionUtils.evaluate(calculation.text)));
        } catch (Exception e) {
            calculation.result = "0";
        }
        this.result.setValue(this.calculation.result);
        this.replaceOnNextInput = false;
    }

    /**
     * The separator is a comma. A null expression becomes "0,". Otherwise a comma is added only to
     * a trailing number that has none yet: "12" gives "12,", while "1,5" or "3+" stay unchanged
     * and no evaluation runs.
     */
    public final void appendDecimalSeparator() {
        MutableLiveData liveData = this.expression;
        String str = (String) liveData.getValue();
        if (str == null) {
            liveData.setValue("0,");
        } else {
            String[] split = str.split(ExpressionUtils.TOKEN_PATTERN.pattern());
            String lastToken = split[split.length - 1];
            if (!ExpressionUtils.isNumber(lastToken) || lastToken.contains(",")) {
                return;
            }
            liveData.setValue(str.concat(","));
        }
        evaluate();
    }

    /**
     * Replacing a null or "0" expression keeps typing 7 from producing "07". A digit right after
     * ")" is rejected. With replaceOnNextInput set, "12+3" followed by 5 becomes "5".
     */
    public final void appendDigit(int digit) {
        MutableLiveData liveData = this.expression;
        String str = (String) liveData.getValue();
        if (str == null) {
            liveData.setValue(Integer.toString(digit));
        } else if (str.equals("0")) {
            liveData.setValue(Integer.toString(digit));
        } else {
            String[] split = str.split(ExpressionUtils.TOKEN_PATTERN.pattern());
            if (split[split.length - 1].equals(")")) {
                return;
            }
            liveData.setValue((this.replaceOnNextInput ? "" : str) + digit);
        }
        evaluate();
    }

    /**
     * Removes one character. A null or single-character expression becomes "0", and so does a lone
     * "-" left behind, so "-5" deletes to "0". evaluate always runs afterwards.
     */
    public final void deleteLast() {
        MutableLiveData liveData = this.expression;
        String str = (String) liveData.getValue();
        if (str == null) {
            liveData.setValue("0");
        } else if (str.length() > 1) {
            String substring = str.substring(0, str.length() - 1);
            if (substring.equals("-")) {
                liveData.setValue("0");
            } else {
                liveData.setValue(substring);
            }
        } else {
            liveData.setValue("0");
        }
        evaluate();
    }
}
