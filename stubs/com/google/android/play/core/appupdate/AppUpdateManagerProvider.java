package com.google.android.play.core.appupdate;

import android.content.Context;

/** Stand-in for Play Core's app-update module: provides the one AppUpdateManager. */
public final class AppUpdateManagerProvider {
    private AppUpdateManager manager;

    /** The stand-in manager needs no context. */
    public AppUpdateManagerProvider(Context context, int unused) {
    }

    public synchronized Object get() {
        if (manager == null) {
            manager = new AppUpdateManager();
        }
        return manager;
    }
}
