/*
 * Runnable that reports the bar held by the given detach listener as hidden, using the manual
 * dismiss event. The bar is reached through the host each time the task runs.
 */
package app.snackbar;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import com.google.android.material.snackbar.DetachListener;

public class SnackbarDismissTask implements Runnable {
    public final DetachListener host;

    @Override
    public void run() {
        this.host.bar.onViewHidden(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_MANUAL);
    }

    public SnackbarDismissTask(DetachListener host) {
        this.host = host;
    }
}
