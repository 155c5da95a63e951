package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.concurrent.Executor;

import tasks.TaskResult;

/** Stand-in for Firebase's ConfigFetchHandler (obfuscated name com.google.firebase.remoteconfig.internal.a_2). */
public final class a_2 {
    /** Default minimum fetch interval: 12 hours, in seconds. */
    public static final long i = 12 * 60 * 60;

    public final Executor c;
    /** The fetched configs. */
    public final ConfigCacheClient e;
    public final ConfigMetadataClient g;

    public a_2(Executor executor, ConfigCacheClient fetched, ConfigMetadataClient metadata) {
        c = executor;
        e = fetched;
        g = metadata;
    }

    /** fetch(): no backend answers here, so a fetch brings back no values; they become the fetched config. */
    public TaskResult fetch() {
        return e.put(new HashMap<>());
    }
}
