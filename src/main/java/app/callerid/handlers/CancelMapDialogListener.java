/*
 * A shared, stateless dialog button listener that cancels the dialog it is attached to; callers
 * reuse the single INSTANCE rather than allocating a listener each time.
 */
package app.callerid.handlers;

import android.content.DialogInterface;

public final class CancelMapDialogListener implements DialogInterface.OnClickListener {

    public static final CancelMapDialogListener INSTANCE = new CancelMapDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
