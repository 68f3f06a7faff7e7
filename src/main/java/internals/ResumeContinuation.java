/*
 * A coroutine body that hands its final state to a wrapped continuation. afterCompletion resumes
 * the intercepted continuation through FormulaUtil.resumeWithResult, while afterResume resumes the
 * continuation directly. Both convert the state with ResultStates.toResult. It reports itself as
 * scoped and exposes the wrapped continuation as its caller frame only when that continuation is a
 * StackFrame.
 */
package internals;

import continuations.Continuation;
import continuations.CoroutineContext;
import continuations.Intrinsics;
import coroutines.CoroutineBase;
import frames.StackFrame;
import results.ResultStates;

public class ResumeContinuation extends CoroutineBase implements StackFrame {
    public final Continuation continuation;

    public ResumeContinuation(Continuation continuation, CoroutineContext context) {
        super(context, true);
        this.continuation = continuation;
    }

    @Override
    public final boolean isScoped() {
        return true;
    }

    @Override
    public final StackFrame getCallerFrame() {
        Continuation continuation = this.continuation;
        return continuation instanceof StackFrame ? (StackFrame) continuation : null;
    }

    @Override
    public void afterCompletion(Object state) {
        FormulaUtil.resumeWithResult(Intrinsics.intercepted(this.continuation), ResultStates.toResult(state));
    }

    @Override
    public void afterResume(Object state) {
        this.continuation.resumeWith(ResultStates.toResult(state));
    }
}
