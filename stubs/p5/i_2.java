package p5;

import android.content.Context;

/** Stand-in for Play Core's app-update module (obfuscated name p5.i_2): provides the one AppUpdateManager. */
public final class i_2 {
    private b_2 manager;

    /** The stand-in manager needs no context. */
    public i_2(Context context, int unused) {
    }

    /** get(). */
    public synchronized Object zza() {
        if (manager == null) {
            manager = new b_2();
        }
        return manager;
    }
}
