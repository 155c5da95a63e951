package k5;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Stand-in for Material's Snackbar action click wrapper (obfuscated name k5.g_2): calls the
 * listener, then dismisses the bar with event 1. Same thing as app.snackbar.SnackbarActionListener.
 */
public class g_2 extends app.snackbar.SnackbarActionListener {

    public g_2(Snackbar snackbar, View.OnClickListener listener) {
        super(snackbar, listener);
    }
}
