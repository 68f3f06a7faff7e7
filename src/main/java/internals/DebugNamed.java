/*
 * Abstract base whose subclasses implement process. toString gives the simple class name, '@', and
 * DebugUtils.addressOf(this).
 */
package internals;

import coroutines.DebugUtils;

public abstract class DebugNamed {
    public abstract Object process(Object obj);

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '@' + DebugUtils.addressOf(this);
    }
}
