package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for Mobile Ads' client log util. */
public class ClientLog {
    private static final String TAG = "Ads";

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
