package app.snackbar;

import com.google.android.material.snackbar.DetachListener;

/**
 * Hides the bar reached through host, reporting event code 3.
 */
public class SnackbarDismissTask implements Runnable {
    public final DetachListener host;

    @Override
    public void run() {
        this.host.bar.onViewHidden(3);
    }

    public SnackbarDismissTask(DetachListener host1) {
        host = host1;
    }
}
