/*
 * Immutable holder that groups a ViewDataBindingBase listener, a TaskSource and a cleanup Runnable
 * so they can be passed around as one pending unit.
 */
package app.gms.remote;

import pending.TaskSource;

public final class PendingTask {

    public final ViewDataBindingBase listener;
    public final TaskSource callback;
    public final Runnable cleanup;

    public PendingTask(ViewDataBindingBase listener, TaskSource callback, Runnable cleanup) {
        this.listener = listener;
        this.callback = callback;
        this.cleanup = cleanup;
    }
}
