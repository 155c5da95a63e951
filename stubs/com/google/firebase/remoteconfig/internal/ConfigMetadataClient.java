package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

/** Stand-in for Firebase's ConfigMetadataClient: the settings kept in SharedPreferences. */
public final class ConfigMetadataClient {
    public final SharedPreferences frcMetadata;

    public ConfigMetadataClient(SharedPreferences preferences) {
        frcMetadata = preferences;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        // Only the fetch interval is written; Firebase also writes the fetch timeout.
        frcMetadata.edit().putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds).commit();
    }
}
