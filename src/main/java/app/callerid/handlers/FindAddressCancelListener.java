/*
 * A single stateless INSTANCE acts as a dialog button handler that cancels the dialog whose button
 * was pressed.
 */
package app.callerid.handlers;

import android.content.DialogInterface;

public final class FindAddressCancelListener implements DialogInterface.OnClickListener {
    public static final FindAddressCancelListener INSTANCE = new FindAddressCancelListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
