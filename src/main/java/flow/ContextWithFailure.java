package flow;

import functions.Function2;
import runtime.ContextElement;
import runtime.ContextKey;
import runtime.CoroutineContext;

/**
 * Context that delegates to another context and keeps the failure that occurred.
 */
public final class ContextWithFailure implements CoroutineContext {

    /**
     * The cause is only carried along. Lookups and folds go straight to the wrapped context. plus
     * and minusKey return contexts built from the wrapped one, so their results no longer hold the
     * cause.
     */
    public final Throwable cause;
    public final CoroutineContext context;

    public ContextWithFailure(CoroutineContext context, Throwable cause) {
        this.cause = cause;
        this.context = context;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return this.context.plus(context);
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        return this.context.minusKey(key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return this.context.fold(initial, operation);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return this.context.get(key);
    }
}
