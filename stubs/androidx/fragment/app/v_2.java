package androidx.fragment.app;

/** Stand-in for AndroidX's arch TaskExecutor (obfuscated name androidx.fragment.app.v_2). */
public abstract class v_2 {

    /** executeOnDiskIO. */
    public abstract void j(Runnable runnable);

    /** isMainThread. */
    public abstract boolean m();

    /** postToMainThread. */
    public abstract void r(Runnable runnable);
}
