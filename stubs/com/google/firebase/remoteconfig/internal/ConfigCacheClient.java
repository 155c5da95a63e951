package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.Task;

/** Stand-in for Firebase's ConfigCacheClient: one stored config, key to value. */
public final class ConfigCacheClient {
    private Map<String, String> values = new HashMap<>();

    public synchronized Task get() {
        return Tasks.forResult(values);
    }

    public synchronized Task put(Map<String, String> config) {
        // Kept in memory only; the real cache also writes to a file.
        values = config;
        return Tasks.forResult(config);
    }
}
