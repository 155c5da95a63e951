package com.google.android.play.core.install.model;

/** Stand-in for Play Core's AppUpdateType. */
public final class AppUpdateType {
    /**
     * The real class also defines FLEXIBLE.
     */
    public static final int IMMEDIATE = 1;
}
