/*
 * Wraps a coroutine context and keeps a Throwable beside it. plus, minusKey, fold and get all
 * forward to the wrapped context, so elements and keys behave exactly as there. cause is stored
 * but is never read by any of these methods.
 */
package flow;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Context that delegates to another context and keeps the failure that occurred.
 */
public final class ContextWithFailure implements CoroutineContext {

    public final Throwable cause;
    public final CoroutineContext context;

    public ContextWithFailure(CoroutineContext context, Throwable cause) {
        this.cause = cause;
        this.context = context;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // Returns the delegate's sum, so the result is no longer wrapped and carries no cause.
        return this.context.plus(context);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return this.context.minusKey(key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return this.context.fold(initial, operation);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.context.get(key);
    }
}
