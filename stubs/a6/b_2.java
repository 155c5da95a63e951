package a6;

import android.app.ActivityThread;
import android.content.Context;

import com.google.firebase.components.ComponentRuntime;

/** Stand-in for Firebase's FirebaseApp (obfuscated name a6.b_2): the default app and its components. */
public final class b_2 {
    private static b_2 defaultApp;

    public final ComponentRuntime d = new ComponentRuntime();

    private b_2(Context context) {
        d.put(o6.n_2.class, new o6.n_2(context));
    }

    /** getInstance(): the default app, made on first use with the application context. */
    public static synchronized b_2 b() {
        if (defaultApp == null) {
            // The real library gets the context from its start-up ContentProvider.
            defaultApp = new b_2(ActivityThread.currentApplication());
        }
        return defaultApp;
    }

    /** checkNotDeleted(): this app is never deleted. */
    public void a() {
    }
}
