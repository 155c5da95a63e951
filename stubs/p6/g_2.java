package p6;

import com.google.firebase.remoteconfig.internal.a_2;

import tasks.Continuation;
import tasks.TaskResult;

/** Stand-in for Firebase's fetch step after the cache read (obfuscated name p6.g_2). */
public final class g_2 implements Continuation {
    private final a_2 handler;

    /** With no backend nothing is throttled, so the minimum fetch interval is not kept. */
    public g_2(a_2 handler, long minimumFetchIntervalInSeconds) {
        this.handler = handler;
    }

    @Override
    public TaskResult then(TaskResult cached) {
        return handler.fetch();
    }
}
