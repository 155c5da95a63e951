package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.snackbar.SnackbarDismissTask;

/**
 * Stand-in for the attach-state listener of Material's BaseTransientBottomBar: when the bar's view leaves the window, the bar is hidden with event 3 (a no-op
 * once it is hidden already).
 */
public class DetachListener implements View.OnAttachStateChangeListener {

    public final BaseTransientBottomBar bar;

    public DetachListener(BaseTransientBottomBar a) {
        this.bar = a;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        new Handler(Looper.getMainLooper()).post(new SnackbarDismissTask(this));
    }
}
