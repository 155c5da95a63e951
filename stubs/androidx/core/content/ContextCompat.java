package androidx.core.content;

import android.content.Context;
import android.os.Process;

/** Stand-in for AndroidX's ContextCompat. */
public class ContextCompat {

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static int getColor(Context context, int id) {
        // Context.getColor needs API 23, whereas ContextCompat falls back to older calls.
        return context.getColor(id);
    }
}
