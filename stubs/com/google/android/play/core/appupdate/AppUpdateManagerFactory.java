package com.google.android.play.core.appupdate;

/** Stand-in for Play Core's AppUpdateManagerFactory component holder. */
public final class AppUpdateManagerFactory {
    public static AppUpdateComponent component;
}
