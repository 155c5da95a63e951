package com.google.android.play.core.appupdate;


/** Stand-in for Play Core's app-update component (obfuscated name p5.e_2). */
public final class AppUpdateComponent {
    /** The AppUpdateManager provider. */
    public final AppUpdateManagerProvider managerProvider;

    public AppUpdateComponent(AppUpdateManagerProvider module) {
        managerProvider = module;
    }
}
