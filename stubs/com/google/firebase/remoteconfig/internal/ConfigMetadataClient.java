package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

/** Stand-in for Firebase's ConfigMetadataClient: the settings kept in SharedPreferences. */
public final class ConfigMetadataClient {
    public final SharedPreferences a;

    public ConfigMetadataClient(SharedPreferences preferences) {
        a = preferences;
    }

    public void setConfigSettings(o6.j_2 settings) {
        a.edit().putLong("minimum_fetch_interval_in_seconds", settings.a).commit();
    }
}
