package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/** Stand-in for Remote Config's fetchAndActivate step that drops the fetch response. */
public final class FetchResponseDropper implements SuccessContinuation {
    public static final FetchResponseDropper INSTANCE = new FetchResponseDropper();

    @Override
    public Task then(Object fetchResponse) {
        return Tasks.forResult(null);
    }
}
