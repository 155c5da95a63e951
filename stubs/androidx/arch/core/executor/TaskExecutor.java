package androidx.arch.core.executor;

/** Stand-in for AndroidX's arch TaskExecutor. */
public abstract class TaskExecutor {

    public abstract void executeOnDiskIO(Runnable runnable);

    public abstract boolean isMainThread();

    public abstract void postToMainThread(Runnable runnable);
}
