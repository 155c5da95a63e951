package com.google.android.gms.tasks;

/** Stand-in for Play Core's OnSuccessListener. */
public interface OnSuccessListener {
    void onSuccess(Object result);
}
