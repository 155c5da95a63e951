/*
 * A shared, stateless dialog button listener that cancels whatever dialog it is attached to; the
 * single INSTANCE is reused instead of creating a new one each time.
 */
package app.callerid.handlers;

import android.content.DialogInterface;

public final class CancelLocationDialogListener implements DialogInterface.OnClickListener {

    public static final CancelLocationDialogListener INSTANCE = new CancelLocationDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
