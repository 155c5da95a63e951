package com.google.firebase.remoteconfig;

import android.content.Context;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** Stand-in for Firebase's RemoteConfigComponent (obfuscated name o6.n_2). */
public final class RemoteConfigComponent {
    private final Context context;
    private FirebaseRemoteConfig defaultConfig;

    public RemoteConfigComponent(Context context) {
        this.context = context;
    }

    /** getDefault(). */
    public synchronized FirebaseRemoteConfig getDefault() {
        if (defaultConfig == null) {
            defaultConfig = new FirebaseRemoteConfig(context);
        }
        return defaultConfig;
    }
}
