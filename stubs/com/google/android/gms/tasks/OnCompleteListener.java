package com.google.android.gms.tasks;

import com.google.android.gms.tasks.Task;

/** Stand-in for the Tasks API's OnCompleteListener. */
public interface OnCompleteListener {
    void onComplete(Task task);
}
