package jaldemex;

import functions.Invokable;

/**
 * A property that can also be invoked; call takes no arguments and returns nothing.
 */
public interface KCallable extends KProperty, Invokable {

    void call();
}
