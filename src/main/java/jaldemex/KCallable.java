/*
 * Combines Kotlin's KProperty and Function types and adds one no-argument, void call method.
 */
package jaldemex;

import kotlin.Function;
import kotlin.reflect.KProperty;

public interface KCallable extends KProperty, Function {

    void call();
}
