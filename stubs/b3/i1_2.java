package b3;

import android.util.Log;

/** Stand-in for Mobile Ads' client log util (obfuscated name b3.i1_2). */
public class i1_2 {
    private static final String TAG = "Ads";

    public static void k(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void h(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
