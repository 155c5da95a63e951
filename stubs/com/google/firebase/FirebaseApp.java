package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

/** Stand-in for Firebase's FirebaseApp: the default app and its components. */
public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    public final ComponentRuntime componentRuntime = new ComponentRuntime();

    private FirebaseApp(Context context) {
        componentRuntime.put(RemoteConfigComponent.class, new RemoteConfigComponent(context));
    }

    /** getInstance(): the default app, made on first use with the application context. */
    public static synchronized FirebaseApp getInstance() {
        // The real getInstance throws IllegalStateException when the default app was never
        // initialized; here it is always made.
        if (defaultApp == null) {
            // The real library gets the context from its start-up ContentProvider.
            defaultApp = new FirebaseApp(ActivityThread.currentApplication());
        }
        return defaultApp;
    }

    /** checkNotDeleted(): this app is never deleted. */
    public void checkNotDeleted() {
    }
}
