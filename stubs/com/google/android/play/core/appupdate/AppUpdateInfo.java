package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

/** Stand-in for Play Core's AppUpdateInfo. */
public final class AppUpdateInfo {
    /** updateAvailability: 1 none, 2 available, 3 developer-triggered update in progress. */
    public final int updateAvailability;
    private final PendingIntent immediateUpdateIntent;

    public AppUpdateInfo(int statusCode, PendingIntent immediateUpdateIntent) {
        this.updateAvailability = statusCode;
        this.immediateUpdateIntent = immediateUpdateIntent;
    }

    /** The update flow's intent for the options' type, or null when that type is not allowed. */
    public Object getPendingIntent(AppUpdateOptions options) {
        return options.appUpdateType == AppUpdateOptions.IMMEDIATE ? immediateUpdateIntent : null;
    }
}
