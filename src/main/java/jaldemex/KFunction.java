package jaldemex;

import kotlin.Function;

/**
 * Represents a function.
 */
public interface KFunction extends kotlin.reflect.KCallable, Function {

    /**
     * Returns true if this function was declared with the {@code suspend} modifier.
     */
    boolean isSuspend();

	/**
     * Returns true if this function was declared with the {@code inline} modifier.
     */
    boolean isInline();

    /**
     * Returns true if this function was declared with the {@code external} modifier.
     */
    boolean isExternal();

    /**
     * Returns true if this function was declared with the {@code infix} modifier.
     */
    boolean isInfix();

    /**
     * Returns true if this function was declared with the {@code operator} modifier.
     */
    boolean isOperator();
}
