package m4;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import tasks.TaskResult;

/** Stand-in for the Tasks API's Tasks (obfuscated name m4.l_2). */
public final class l_2 {

    /** Tasks.call(Executor, Callable). */
    public static TaskResult b(Executor executor, Callable<?> callable) {
        TaskResult task = new TaskResult();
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
    public static TaskResult forResult(Object result) {
        TaskResult task = new TaskResult();
        task.set(result, null);
        return task;
    }
}
