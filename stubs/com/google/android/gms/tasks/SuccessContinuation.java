package com.google.android.gms.tasks;

/** Stand-in for the Tasks API's SuccessContinuation. */
public interface SuccessContinuation {
    Task then(Object result) throws Exception;
}
