/*
 * The static initializer builds a synthetic _COROUTINE stack element from BindingAdapters' simple
 * name and the current file and line. It then looks up the canonical names of BaseContinuation and
 * of this class. A lookup that throws is wrapped as a failure value, and Results.exceptionOrNull
 * detecting it swaps in a fixed Kotlin internal class name. VERSION is 0.
 */
package internals;

import binding.BindingAdapters;
import frames.BaseContinuation;
import results.Results;

public abstract class StackTraceRecovery {
    public static final int VERSION;

    static {
        VERSION = 0;
        Object continuationName;
        Object recoveryName;
        Throwable exception = new Exception();
        String simpleName = BindingAdapters.class.getSimpleName();
        // Element 0 is this initializer's own frame, which supplies the file name and line.
        StackTraceElement stackTraceElement = exception.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
        try {
            continuationName = BaseContinuation.class.getCanonicalName();
        } catch (Throwable e) {
            continuationName = BindingAdapters.createFailure(e);
        }
        if (Results.exceptionOrNull(continuationName) != null) {
            continuationName = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }
        try {
            recoveryName = StackTraceRecovery.class.getCanonicalName();
        } catch (Throwable e) {
            recoveryName = BindingAdapters.createFailure(e);
        }
        if (Results.exceptionOrNull(recoveryName) != null) {
            recoveryName = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
    }
}
