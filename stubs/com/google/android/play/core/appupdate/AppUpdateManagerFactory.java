package com.google.android.play.core.appupdate;


/** Stand-in for Play Core's AppUpdateManagerFactory component holder (obfuscated name p5.d_2). */
public final class AppUpdateManagerFactory {
    public static AppUpdateComponent component;
}
