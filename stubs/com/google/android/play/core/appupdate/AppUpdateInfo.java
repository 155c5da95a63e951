package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.AppUpdateType;

import android.app.PendingIntent;

/** Stand-in for Play Core's AppUpdateInfo. */
public final class AppUpdateInfo {
    /** One of the UpdateAvailability values. */
    public final int updateAvailability;
    private final PendingIntent immediateUpdateIntent;

    public AppUpdateInfo(int updateAvailability, PendingIntent immediateUpdateIntent) {
        this.updateAvailability = updateAvailability;
        this.immediateUpdateIntent = immediateUpdateIntent;
    }

    /** The update flow's intent for the options' type, or null when that type is not allowed. */
    public Object getPendingIntent(AppUpdateOptions options) {
        // Only IMMEDIATE can carry an intent; any other type gets null.
        return options.appUpdateType == AppUpdateType.IMMEDIATE ? immediateUpdateIntent : null;
    }
}
