/*
 * Process-wide task executor that forwards disk IO work, main-thread checks and main-thread posts
 * to a replaceable delegate, which starts as a DefaultTaskExecutor. getInstance() builds the
 * single instance lazily, and ioExecutor looks it up again on every execute call.
 */
package androidx.arch.core.executor;

import androidx.arch.core.executor.TaskExecutor;

import java.util.concurrent.Executor;

public class ArchTaskExecutor extends TaskExecutor {

    /**
     * Volatile so the unsynchronized read in getInstance() sees a fully built instance.
     */
    public static volatile ArchTaskExecutor instance;

    public static final Executor ioExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            getInstance().executeOnDiskIO(command);
        }
    };

    public TaskExecutor delegate;

    public ArchTaskExecutor() {
        delegate = new DefaultTaskExecutor();
    }

    public static ArchTaskExecutor getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (ArchTaskExecutor.class) {
            if (instance == null) {
                instance = new ArchTaskExecutor();
            }

            return instance;
        }
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        delegate.executeOnDiskIO(runnable);
    }

    @Override
    public boolean isMainThread() {
        return delegate.isMainThread();
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        delegate.postToMainThread(runnable);
    }
}
