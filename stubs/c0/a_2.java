package c0;

import android.content.Context;
import android.os.Process;

/** Stand-in for AndroidX's ContextCompat (obfuscated name c0.a_2). */
public class a_2 {

    /** checkSelfPermission. */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** getColor. */
    public static int b(Context context, int id) {
        return context.getColor(id);
    }
}
