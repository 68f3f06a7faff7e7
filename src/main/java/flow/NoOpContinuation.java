package flow;

import runtime.Continuation;
import runtime.CoroutineContext;
import runtime.EmptyContext;

/**
 * A continuation that ignores its result.
 */
public final class NoOpContinuation implements Continuation {

    public static final NoOpContinuation INSTANCE = new NoOpContinuation();

    @Override
    public final CoroutineContext getContext() {
        // Has no context elements of its own.
        return EmptyContext.INSTANCE;
    }

    /**
     * Every result is dropped, failures included, so resuming this has no effect.
     */
    @Override
    public final void resumeWith(Object result) {
    }
}
