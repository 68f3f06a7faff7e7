/*
 * Allocates two parallel arrays of the given size, values and ThreadContextElement handlers, whose
 * slots correspond index by index and start null.
 */
package internals;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class AmountTextWatcher {
    public final Object[] values;
    public final ThreadContextElement[] handlers;

    public AmountTextWatcher(CoroutineContext context, int size) {
        this.values = new Object[size];
        this.handlers = new ThreadContextElement[size];
    }
}
