package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Stand-in for Firebase's fetch step after the cache read. */
public final class ConfigFetchContinuation implements Continuation {
    private final ConfigFetchHandler handler;

    /** With no backend nothing is throttled, so the minimum fetch interval is not kept. */
    public ConfigFetchContinuation(ConfigFetchHandler handler, long minimumFetchIntervalInSeconds) {
        this.handler = handler;
    }

    @Override
    public Task then(Task cached) {
        return handler.fetch();
    }
}
