/*
 * A single zero-length Continuation array can be shared, and NULL_SENTINEL is one fixed object
 * built with the text NULL.
 */
package flow;

import runtime.Continuation;

/**
 * Shared sentinel values.
 */
public abstract class FlowSentinels {
    public static final Continuation[] EMPTY_ARRAY = new Continuation[0];
    public static final com.android.billingclient.api.a_2 NULL_SENTINEL = new com.android.billingclient.api.a_2("NULL");
}
