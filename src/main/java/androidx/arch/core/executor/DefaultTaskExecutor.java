/*
 * Default executor that runs disk IO on a four-thread pool and main-thread posts through a Handler
 * on the main Looper. The handler is built lazily under lock, asynchronous where the platform
 * allows, and reused for every later post.
 */
package androidx.arch.core.executor;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.arch.core.executor.TaskExecutor;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class DefaultTaskExecutor extends TaskExecutor {

    public final Object lock = new Object();

    public volatile Handler mainHandler;

    public final ExecutorService diskIoExecutor;

    {
        // Fixed pool of 4 threads, so extra tasks wait in the queue until a thread frees up. The
        // counter names threads arch_disk_io_0, arch_disk_io_1 and so on.
        diskIoExecutor = Executors.newFixedThreadPool(4, new ThreadFactory() {

            public final AtomicInteger threadCount = new AtomicInteger(0);

            @Override
            public Thread newThread(Runnable runnable) {
                Thread result = new Thread(runnable);
                result.setName(String.format("arch_disk_io_%d", threadCount.getAndIncrement()));
                return result;
            }
        });
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        diskIoExecutor.execute(runnable);
    }

    @Override
    public boolean isMainThread() {
        // True only when called on the thread that runs the main Looper.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        // Double-checked creation: the volatile read skips the lock once the handler exists, and
        // the second check inside lock stops two threads from both creating one.
        if (mainHandler == null) {
            synchronized (lock) {
                if (mainHandler == null) {
                    mainHandler = createMainHandler(Looper.getMainLooper());
                }
            }
        }
        mainHandler.post(runnable);
    }

    public static Handler createMainHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler.createAsync(looper);
        }

        // Older platforms hide the async constructor; reach it by reflection and fall back to a plain handler.
        try {
            return Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                    .newInstance(looper, null, true);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
        } catch (InvocationTargetException e) {
        }

        return new Handler(looper);
    }
}
