package o6;

/** Stand-in for Firebase's FirebaseRemoteConfigSettings (obfuscated name o6.j_2). */
public final class j_2 {
    /** Minimum fetch interval in seconds. */
    public final long a;

    public j_2(b_2 builder, Object unused) {
        a = builder.a;
    }

    /** Stand-in for FirebaseRemoteConfigSettings.Builder. */
    public static final class b_2 {
        public long a = com.google.firebase.remoteconfig.internal.a_2.i;
    }
}
