/*
 * Shows the given progress dialog and returns a new Handler bound to the calling thread's looper,
 * for callers that then post a delayed task.
 */
package app.callerid.handlers;

import android.app.ProgressDialog;
import android.os.Handler;

public final class ProgressDialogHelper {
    public static Handler showDialogAndCreateHandler(ProgressDialog dialog) {
        dialog.show();
        return new Handler();
    }
}
