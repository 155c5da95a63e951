package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;

import m4.l_2;
import tasks.TaskResult;

/** Stand-in for Firebase's ConfigCacheClient: one stored config, key to value. */
public final class ConfigCacheClient {
    private Map<String, String> values = new HashMap<>();

    /** get(). */
    public synchronized TaskResult b() {
        return l_2.forResult(values);
    }

    public synchronized TaskResult put(Map<String, String> config) {
        values = config;
        return l_2.forResult(config);
    }
}
