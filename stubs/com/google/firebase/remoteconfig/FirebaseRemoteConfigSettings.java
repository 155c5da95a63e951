package com.google.firebase.remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

/** Stand-in for Firebase's FirebaseRemoteConfigSettings. */
public final class FirebaseRemoteConfigSettings {
    /** Minimum fetch interval in seconds. */
    public final long minimumFetchIntervalInSeconds;

    public FirebaseRemoteConfigSettings(Builder builder, Object unused) {
        minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    /** Stand-in for FirebaseRemoteConfigSettings.Builder. */
    public static final class Builder {
        /**
         * Negative values are kept here, whereas Firebase's setter throws
         * IllegalArgumentException.
         */
        public long minimumFetchIntervalInSeconds = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;
    }
}
