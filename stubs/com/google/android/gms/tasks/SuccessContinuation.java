package com.google.android.gms.tasks;

import com.google.android.gms.tasks.Task;

/** Stand-in for the Tasks API's SuccessContinuation. */
public interface SuccessContinuation {
    Task then(Object result) throws Exception;
}
