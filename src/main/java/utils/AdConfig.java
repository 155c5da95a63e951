/*
 * Keeps string values under caller-chosen keys in one private preferences file, so a value one
 * screen writes is read back by any other; also reports whether a network is connected and sizes a
 * full-width adaptive banner.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdSize;

/**
 * The ad unit ids that the splash screen takes from remote config, kept in one preferences
 * file so that every later screen reads them back, and the connection check the screens share.
 */
public final class AdConfig {
    private static final String PREFS_NAME = "ad_config";

    private AdConfig() {
    }

    public static void put(Context context, String key, String value) {
        // apply() updates the in-memory map at once and writes to disk later, so a read right
        // after put already sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getAdUnitId(Context context, String key) {
        // A key never stored comes back as an empty string, never null.
        return prefs(context).getString(key, "");
    }

    public static String get(Context context, String key) {
        return getAdUnitId(context, key);
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isOnline(context);
    }

    /** An adaptive banner size as wide as the screen. */
    public static AdSize getAdSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Converts pixels to dp, truncating: 1080 px at density 2.75 gives 392.
        int width = (int) (metrics.widthPixels / metrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, width);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
