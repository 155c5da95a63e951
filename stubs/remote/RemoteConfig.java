package remote;

/** Stand-in for Firebase's FirebaseRemoteConfig under its readable name (implemented by o6.e_2). */
public interface RemoteConfig {
    String getString(String key);
}
