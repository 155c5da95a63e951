package o6;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import remote.RemoteConfig;

/** Stand-in for Firebase's FirebaseRemoteConfig (obfuscated name o6.e_2; readable name remote.RemoteConfig). */
public final class e_2 implements RemoteConfig {
    /** The config executor; here it runs each step at once on the calling thread. */
    public final Executor b = Runnable::run;
    /** The fetch handler. */
    public final com.google.firebase.remoteconfig.internal.a_2 f;
    private Map<String, String> active = new HashMap<>();

    public e_2(Context context) {
        f = new com.google.firebase.remoteconfig.internal.a_2(b, new ConfigCacheClient(),
                new ConfigMetadataClient(context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE)));
    }

    /** activate(): the fetched values become the active ones. */
    @SuppressWarnings("unchecked")
    public synchronized boolean activate() {
        active = new HashMap<>((Map<String, String>) f.e.b().getResult());
        return true;
    }

    /** The active value, or "" when no value is set (no defaults are set). */
    @Override
    public synchronized String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }
}
