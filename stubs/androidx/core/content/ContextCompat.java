package androidx.core.content;

import android.content.Context;
import android.os.Process;

/** Stand-in for AndroidX's ContextCompat (obfuscated name c0.a_2). */
public class ContextCompat {

    /** checkSelfPermission. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** getColor. */
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
