package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

/** Stand-in for Firebase's FirebaseRemoteConfig. */
public final class FirebaseRemoteConfig {
    /** The config executor; here it runs each step at once on the calling thread. */
    public final Executor executor = Runnable::run;
    /** The fetch handler. */
    public final ConfigFetchHandler fetchHandler;
    private Map<String, String> active = new HashMap<>();

    public FirebaseRemoteConfig(Context context) {
        fetchHandler = new ConfigFetchHandler(executor, new ConfigCacheClient(),
                new ConfigMetadataClient(context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE)));
    }

    /** activate(): the fetched values become the active ones. */
    @SuppressWarnings("unchecked")
    public synchronized boolean activate() {
        // Always true and in memory only; the real activate persists and returns false when the
        // fetched values are not newer than the active ones.
        active = new HashMap<>((Map<String, String>) fetchHandler.fetchedConfigsCache.get().getResult());
        return true;
    }

    /** The active value, or "" when no value is set (no defaults are set). */
    public synchronized String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }
}
