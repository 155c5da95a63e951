package androidx.arch.core.executor;

/** Stand-in for AndroidX's arch TaskExecutor (obfuscated name androidx.fragment.app.v_2). */
public abstract class TaskExecutor {

    /** executeOnDiskIO. */
    public abstract void executeOnDiskIO(Runnable runnable);

    /** isMainThread. */
    public abstract boolean isMainThread();

    /** postToMainThread. */
    public abstract void postToMainThread(Runnable runnable);
}
