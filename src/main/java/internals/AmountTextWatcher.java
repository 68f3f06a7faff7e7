package internals;

import continuations.CoroutineContext;
import coroutines.ContextElement;

public final class AmountTextWatcher {
    public final Object[] values;
    public final ContextElement[] handlers;

    /**
     * values and handlers are parallel arrays, both of length size.
     */
    public AmountTextWatcher(CoroutineContext context, int size) {
        this.values = new Object[size];
        this.handlers = new ContextElement[size];
    }
}
