/*
 * Base for a call that runs against a ClientHandle and carries a request id. Subclasses declare
 * the features they need, whether they can run, how to execute, and how to report failures,
 * results and runtime exceptions.
 */
package app.gms.remote;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

import pending.TaskSource;

public abstract class RemoteCallback {

    public final int requestId;

    public RemoteCallback(int requestId) {
        this.requestId = requestId;
    }

    public abstract Feature[] getRequiredFeatures(ClientHandle client);

    public abstract boolean canRun(ClientHandle client);

    public abstract void execute(ClientHandle client) throws DeadObjectException;

    public abstract void onFailure(Status status);

    public abstract void onResult(TaskSource taskSource, boolean connected);

    public abstract void onException(RuntimeException e);

    /**
     * Wraps a RemoteException as status code 19 with the message "SimpleName: localized message";
     * for example, a DeadObjectException with no message yields "DeadObjectException: null".
     */
    public static Status statusFromException(RemoteException e) {
        String name = e.getClass().getSimpleName();
        String msg = e.getLocalizedMessage();
        return new Status(19, name + ": " + msg);
    }
}
