package o6;

import android.content.Context;

/** Stand-in for Firebase's RemoteConfigComponent (obfuscated name o6.n_2). */
public final class n_2 {
    private final Context context;
    private e_2 defaultConfig;

    public n_2(Context context) {
        this.context = context;
    }

    /** getDefault(). */
    public synchronized e_2 c() {
        if (defaultConfig == null) {
            defaultConfig = new e_2(context);
        }
        return defaultConfig;
    }
}
