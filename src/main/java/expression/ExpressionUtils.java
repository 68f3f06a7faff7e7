package expression;

import java.util.regex.Pattern;

import net.objecthunter.exp4j.ExpressionBuilder;

/**
 * Tokens and evaluation of the calculator expression. Splitting with TOKEN_PATTERN keeps every
 * operator and parenthesis as a token of its own, between the numbers, "π" and function names.
 */
public final class ExpressionUtils {
    public static final Pattern TOKEN_PATTERN = Pattern.compile("(?<=[-+*/^()])|(?=[-+*/^()])");

    public static boolean isOperator(String token) {
        return token.matches("[-+*/^(]");
    }

    public static boolean isNumber(String token) {
        return token.matches("\\d+([.,]\\d*)?");
    }

    public static boolean isOperand(String token) {
        return isNumber(token) || token.equals("π");
    }

    public static boolean isFunction(String token) {
        return token.matches("sin|cos|tan|sqrt");
    }

    /** Evaluates an expression with "." as decimal separator; throws on a malformed one. */
    public static double evaluate(String expression) {
        return new ExpressionBuilder(expression).build().evaluate();
    }
}
