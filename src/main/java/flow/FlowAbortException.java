package flow;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Thrown to stop a flow once no more elements are needed.
 */
public final class FlowAbortException extends CancellationException {
    public final transient FlowCollector owner;

    public FlowAbortException(FlowCollector owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    /**
     * Skips capturing the stack. The exception only signals that no more elements are needed, so
     * an empty trace keeps each abort cheap.
     */
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
