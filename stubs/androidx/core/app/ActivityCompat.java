package androidx.core.app;

import android.app.Activity;

/** Stand-in for AndroidX's ActivityCompat. */
public class ActivityCompat {

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // This needs API 23, whereas ActivityCompat reports results itself on older releases.
        activity.requestPermissions(permissions, requestCode);
    }
}
