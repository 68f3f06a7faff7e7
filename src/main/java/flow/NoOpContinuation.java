/*
 * Provides one shared continuation whose context is the empty coroutine context.
 */
package flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * A continuation that ignores its result.
 */
public final class NoOpContinuation implements Continuation {

    public static final NoOpContinuation INSTANCE = new NoOpContinuation();

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    /**
     * Returns without looking at result, so a failed Result and its exception are dropped.
     */
    @Override
    public final void resumeWith(Object result) {
    }
}
