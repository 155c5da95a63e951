package com.google.android.play.core.appupdate;

/** Stand-in for Play Core's app-update component. */
public final class AppUpdateComponent {
    /** The AppUpdateManager provider. */
    public final AppUpdateManagerProvider managerProvider;

    public AppUpdateComponent(AppUpdateManagerProvider module) {
        managerProvider = module;
    }
}
