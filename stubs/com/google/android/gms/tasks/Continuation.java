package com.google.android.gms.tasks;

/** Stand-in for the Tasks API's Continuation as used by continueWithTask. */
public interface Continuation {
    Task then(Task task) throws Exception;
}
