/*
 * On task completion, builds one MethodInvocation telemetry record and posts it to the
 * ApiDispatcher's handler as message 18. It returns early when the dispatcher disallows telemetry,
 * when the root config turns it off, when the originating client is gone or is not an f_2, or when
 * a connected client's own config rejects this clientId. Timing fields are filled only when
 * reporting is on and the start time is positive; otherwise they stay 0, 0 and -1. Status codes
 * come from the task outcome, and the root config's limits travel with the record.
 */
package app.gms.remote;

import android.os.Handler;
import android.os.SystemClock;

import api.StatusException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;

import tasks.CompletionListener;
import tasks.TaskResult;
import tasks.TaskResultImpl;

public final class TelemetryReporter implements CompletionListener {

    public final ApiDispatcher handler;
    public final int clientId;
    public final ClientKey clientKey;
    /**
     * Wall-clock start time; a value of 0 or less disables all timing fields.
     */
    public final long startTimeMillis;
    /**
     * elapsedRealtime at the start, later subtracted from the current elapsedRealtime to give the
     * duration.
     */
    public final long elapsedStartMillis;

    public TelemetryReporter(ApiDispatcher handler, int clientId, ClientKey clientKey, long startTimeMillis, long elapsedStartMillis) {
        this.handler = handler;
        this.clientId = clientId;
        this.clientKey = clientKey;
        this.startTimeMillis = startTimeMillis;
        this.elapsedStartMillis = elapsedStartMillis;
    }

    @Override
    public final void onComplete(TaskResult task) {
        int successCode;
        int errorCode;

        if (!handler.canReportTelemetry()) {
            return;
        }

        RootTelemetryConfiguration rootConfig = com.google.android.gms.common.internal.l_2.a().a;
        // A present root config with c false stops reporting; a missing root config does not.
        if (rootConfig != null && !rootConfig.c) {
            return;
        }

        ApiDispatcher dispatcher = this.handler;
        ClientKey originKey = this.clientKey;
        // The client is looked up by key at completion time; if it has been removed since, nothing
        // is reported.
        ClientHandle originClient = (ClientHandle) dispatcher.clients.get(originKey);
        if (originClient == null) {
            return;
        }

        com.google.android.gms.common.internal.f_2 connectionHelper = originClient.client;
        // This also returns when the client field is null, since instanceof is false for null.
        if (!(connectionHelper instanceof com.google.android.gms.common.internal.f_2)) {
            return;
        }

        boolean shouldReport = startTimeMillis > 0L;
        int methodKey = connectionHelper.getGCoreServiceId();

        int rootMaxQueued;
        int batchPeriodMs;
        int telemetryLimit;

        if (rootConfig != null) {
            // The root flag d can only turn timing off here, never on.
            shouldReport &= rootConfig.d;
            batchPeriodMs = rootConfig.e;
            telemetryLimit = rootConfig.f;
            rootMaxQueued = rootConfig.b;

            // a connected client may carry its own telemetry settings
            if (connectionHelper.hasConnectionInfo() && !connectionHelper.isConnecting()) {
                ConnectionTelemetryConfiguration connTelemetry = getTelemetryConfig(originClient, connectionHelper, clientId);
                if (connTelemetry == null) {
                    return;
                }
                // For a connected client the connection config replaces the root flag rather than
                // narrowing it. For example, root d false with connection d true still reports
                // timing when startTimeMillis > 0.
                shouldReport = connTelemetry.d && startTimeMillis > 0L;
                telemetryLimit = connTelemetry.f;
            }
        } else {
            // Defaults used without a root config: 0 queued, a 5000 ms batch period and a limit of
            // 100.
            rootMaxQueued = 0;
            batchPeriodMs = 5000;
            telemetryLimit = 100;
        }

        // Success gives 0/0 and cancellation gives 100/-1. A StatusException gives the status code
        // plus the connection result's code, or -1 when there is none; any other failure gives
        // 101/-1.
        if (task.isSuccessful()) {
            successCode = 0;
            errorCode = 0;
        } else {
            // The cast requires every unsuccessful task reaching here to be a TaskResultImpl.
            if (((TaskResultImpl) task).canceled) {
                successCode = 100;
                errorCode = -1;
            } else {
                Exception ex = task.getException();
                if (ex instanceof StatusException) {
                    Status status = ((StatusException) ex).status;
                    successCode = status.c;
                    ConnectionResult conn = status.f;
                    errorCode = conn == null ? -1 : conn.c;
                } else {
                    successCode = 101;
                    errorCode = -1;
                }
            }
        }

        long reportedStartTime = 0L;
        long reportedEndTime = 0L;
        int elapsedMillis = -1;

        if (shouldReport) {
            reportedStartTime = startTimeMillis;
            reportedEndTime = System.currentTimeMillis();
            // For example, elapsedStartMillis 1000 and a current elapsedRealtime of 3500 give
            // 2500; the int cast truncates extremely long spans.
            elapsedMillis = (int) (SystemClock.elapsedRealtime() - elapsedStartMillis);
        }

        ApiDispatcher targetDispatcher = this.handler;

        MethodInvocation methodInvocation = new MethodInvocation(
                clientId,
                successCode,
                errorCode,
                reportedStartTime,
                reportedEndTime,
                null,
                null,
                methodKey,
                elapsedMillis
        );

        TelemetryRecord wrapper = new TelemetryRecord(methodInvocation, rootMaxQueued, batchPeriodMs, telemetryLimit);

        Handler h = targetDispatcher.handler;
        // Posting as a message means the record is processed on the dispatcher handler's thread
        // rather than inside this callback.
        h.sendMessage(h.obtainMessage(18, wrapper));
    }

    /**
     * Returns the connection's telemetry config for clientId, or null when the config is absent or
     * c is false. It also returns null when clientId is missing from a non-null allowlist, or
     * appears in the denylist, or when the client's invocationCount has reached the limit f.
     */
    public static ConnectionTelemetryConfiguration getTelemetryConfig(
            ClientHandle clientWrapper,
            com.google.android.gms.common.internal.f_2 connectionHelper,
            int clientId) {

        ConnectionTelemetryConfiguration config = connectionHelper.getTelemetryConfiguration();

        if (config == null || !config.c) {
            return null;
        }

        // A non-null allowlist takes precedence, and the denylist is then ignored.
        int[] allowlist = config.e;
        if (allowlist != null) {
            boolean allowed = false;
            for (int i = 0; i < allowlist.length; i++) {
                if (allowlist[i] == clientId) {
                    allowed = true;
                    break;
                }
            }
            if (!allowed) {
                return null;
            }
        } else {
            int[] denylist = config.g;
            if (denylist != null) {
                boolean denied = false;
                for (int i = 0; i < denylist.length; i++) {
                    if (denylist[i] == clientId) {
                        denied = true;
                        break;
                    }
                }
                if (denied) {
                    return null;
                }
            }
        }

        // The check is strict; for example, f = 3 with invocationCount 3 yields null, while
        // invocationCount 2 returns the config.
        if (clientWrapper.invocationCount < config.f) {
            return config;
        }
        return null;
    }
}
