package androidx.core.app;

import android.app.Activity;

/** Stand-in for AndroidX's ActivityCompat (obfuscated name b0.a_2). */
public class ActivityCompat {

    /** requestPermissions. */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
