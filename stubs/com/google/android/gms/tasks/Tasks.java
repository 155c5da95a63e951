package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Stand-in for the Tasks API's Tasks. */
public final class Tasks {

    /** Tasks.call(Executor, Callable). */
    public static Task call(Executor executor, Callable<?> callable) {
        Task task = new Task();
        executor.execute(() -> {
            try {
                task.set(callable.call(), null);
            } catch (Exception e) {
                task.set(null, e);
            }
        });
        return task;
    }

    /** Tasks.forResult. */
    public static Task forResult(Object result) {
        Task task = new Task();
        task.set(result, null);
        return task;
    }
}
