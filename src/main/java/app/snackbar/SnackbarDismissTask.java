package app.snackbar;

/**
 * Hides the bar reached through host, reporting event code 3.
 */
public class SnackbarDismissTask implements Runnable {
    public final com.google.android.material.snackbar.e_2 host;

    @Override
    public void run() {
        this.host.a.onViewHidden(3);
    }

    public SnackbarDismissTask(com.google.android.material.snackbar.e_2 host1) {
        host = host1;
    }
}
