/*
 * Wraps a snackbar action. A click runs the caller's listener first and only then dismisses the
 * snackbar with the action dismiss event, so dismiss callbacks can tell that this was an
 * action-button dismissal.
 */
package app.snackbar;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class SnackbarActionListener implements View.OnClickListener {
    public final View.OnClickListener listener;
    public final Snackbar snackbar;

    @Override
    public void onClick(View v) {
        this.listener.onClick(v);
        snackbar.dispatchDismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION);
    }

    public SnackbarActionListener(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }
}
