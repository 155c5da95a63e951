package b0;

import android.app.Activity;

/** Stand-in for AndroidX's ActivityCompat (obfuscated name b0.a_2). */
public class a_2 {

    /** requestPermissions. */
    public static void d(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
