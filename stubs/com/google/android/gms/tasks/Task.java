package com.google.android.gms.tasks;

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
public class Task {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();

    public boolean isSuccessful() {
        synchronized (this) {
            return complete && exception == null;
        }
    }

    /**
     * Null after a failure or before completion; the real getResult throws in both cases.
     */
    public Object getResult() {
        return result;
    }

    /** Completes the task with a result, or with a failure when exception is not null. */
    public void set(Object result, Exception exception) {
        // A second call overwrites the outcome, where the real completion source throws.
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
    private void passTo(Task next) {
        whenDone(() -> next.set(result, exception));
    }

    public Task continueWithTask(Executor executor, Continuation continuation) {
        Task next = new Task();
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
    public Task onSuccessTask(SuccessContinuation continuation) {
        // The real overload runs the continuation on the main thread, not inline.
        return onSuccessTask(Runnable::run, continuation);
    }

    /** onSuccessTask(Executor, SuccessContinuation): a failure passes on without running it. */
    public Task onSuccessTask(Executor executor, SuccessContinuation continuation) {
        Task next = new Task();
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
    public Task addOnCompleteListener(Activity activity, OnCompleteListener listener) {
        // The activity is ignored; the real one drops the listener when the activity stops.
        Handler main = new Handler(Looper.getMainLooper());
        whenDone(() -> main.post(() -> listener.onComplete(this)));
        return this;
    }

    /** Play Core addOnSuccessListener(Executor, OnSuccessListener). */
    public Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        whenDone(() -> {
            if (exception == null) {
                executor.execute(() -> listener.onSuccess(result));
            }
        });
        return this;
    }
}
