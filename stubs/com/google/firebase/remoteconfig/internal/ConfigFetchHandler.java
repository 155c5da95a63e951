package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Task;

/** Stand-in for Firebase's ConfigFetchHandler. */
public final class ConfigFetchHandler {
    /** Default minimum fetch interval: 12 hours, in seconds. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 12 * 60 * 60;

    public final Executor executor;
    /** The fetched configs. */
    public final ConfigCacheClient fetchedConfigsCache;
    public final ConfigMetadataClient frcMetadata;

    public ConfigFetchHandler(Executor executor, ConfigCacheClient fetched, ConfigMetadataClient metadata) {
        this.executor = executor;
        fetchedConfigsCache = fetched;
        frcMetadata = metadata;
    }

    /** fetch(): no backend answers here, so a fetch brings back no values; they become the fetched config. */
    public Task fetch() {
        return fetchedConfigsCache.put(new HashMap<>());
    }
}
