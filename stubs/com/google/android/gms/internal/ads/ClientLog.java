package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for Mobile Ads' client log util (obfuscated name b3.i1_2). */
public class ClientLog {
    private static final String TAG = "Ads";

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
