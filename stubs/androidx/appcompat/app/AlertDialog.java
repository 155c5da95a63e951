package androidx.appcompat.app;

import android.content.Context;
import android.util.TypedValue;

/** Stand-in for AppCompat's AlertDialog, built on the platform android.app.AlertDialog. */
public class AlertDialog extends android.app.AlertDialog {

    public final AlertController alertController;

    public AlertDialog(Context context, int themeResId) {
        super(context, resolveDialogTheme(context, themeResId));
        alertController = new AlertController(this);
    }

    /** resolveDialogTheme: a full resource id stays; otherwise the theme's alertDialogTheme. */
    public static int resolveDialogTheme(Context context, int resid) {
        if (((resid >>> 24) & 0xFF) >= 1) {
            return resid;
        }
        TypedValue outValue = new TypedValue();
        // AppCompat resolves its own alertDialogTheme attribute, but this stub reads the platform
        // android.R.attr.alertDialogTheme.
        context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, outValue, true);
        return outValue.resourceId;
    }
}
