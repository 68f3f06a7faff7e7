/*
 * Immutable record tying a RemoteCallback to the request code it was issued under and to the
 * ApiEndpoint that serves as its connection key.
 */
package app.gms.remote;

import api.ApiEndpoint;

public final class CallRecord {

    public final RemoteCallback callback;
    public final int requestCode;
    public final ApiEndpoint connectionKey;

    public CallRecord(RemoteCallback callback, int requestCode, ApiEndpoint connectionKey) {
        this.callback = callback;
        this.requestCode = requestCode;
        this.connectionKey = connectionKey;
    }
}
