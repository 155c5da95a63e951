package tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for the Tasks API's Task (com.google.android.gms.tasks.Task, and Play Core's Task):
 * one result or failure, set once; continuations and listeners run on the executor given when
 * the task is done.
 */
public class TaskResult {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();

    public boolean isSuccessful() {
        synchronized (this) {
            return complete && exception == null;
        }
    }

    public Object getResult() {
        return result;
    }

    /** Completes the task with a result, or with a failure when exception is not null. */
    public void set(Object result, Exception exception) {
        List<Runnable> run;
        synchronized (this) {
            complete = true;
            this.result = result;
            this.exception = exception;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
    }

    private void whenDone(Runnable r) {
        synchronized (this) {
            if (!complete) {
                waiting.add(r);
                return;
            }
        }
        r.run();
    }

    /** Completes next as this task's own outcome does. */
    private void passTo(TaskResult next) {
        whenDone(() -> next.set(result, exception));
    }

    /** continueWithTask(Executor, Continuation). */
    public TaskResult g(Executor executor, Continuation continuation) {
        TaskResult next = new TaskResult();
        whenDone(() -> executor.execute(() -> {
            try {
                continuation.then(this).passTo(next);
            } catch (Exception e) {
                next.set(null, e);
            }
        }));
        return next;
    }

    /** onSuccessTask(SuccessContinuation), run where this task completes. */
    public TaskResult o(SuccessContinuation continuation) {
        return n(Runnable::run, continuation);
    }

    /** onSuccessTask(Executor, SuccessContinuation): a failure passes on without running it. */
    public TaskResult n(Executor executor, SuccessContinuation continuation) {
        TaskResult next = new TaskResult();
        whenDone(() -> {
            if (exception != null) {
                next.set(null, exception);
                return;
            }
            executor.execute(() -> {
                try {
                    continuation.then(result).passTo(next);
                } catch (Exception e) {
                    next.set(null, e);
                }
            });
        });
        return next;
    }

    /** addOnCompleteListener(Activity, OnCompleteListener): called on the main thread. */
    public TaskResult b(Activity activity, CompletionListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        whenDone(() -> main.post(() -> listener.onComplete(this)));
        return this;
    }

    /** Play Core addOnSuccessListener(Executor, OnSuccessListener). */
    public TaskResult a(Executor executor, ResultListener listener) {
        whenDone(() -> {
            if (exception == null) {
                executor.execute(() -> listener.onResult(result));
            }
        });
        return this;
    }
}
