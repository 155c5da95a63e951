package com.google.firebase.remoteconfig;

import java.util.concurrent.Callable;

/** Stand-in for Firebase's setConfigSettingsAsync body: stores the settings. */
public final class SetConfigSettingsTask implements Callable<Void> {
    private final FirebaseRemoteConfig config;
    private final FirebaseRemoteConfigSettings settings;

    public SetConfigSettingsTask(FirebaseRemoteConfig config, FirebaseRemoteConfigSettings settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.fetchHandler.frcMetadata.setConfigSettings(settings);
        return null;
    }
}
