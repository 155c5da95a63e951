/*
 * A single stateless INSTANCE cancels whichever dialog's button it is attached to, ignoring which
 * button fired.
 */
package app.callerid.handlers;

import android.content.DialogInterface;

public final class TrafficCancelListener implements DialogInterface.OnClickListener {
    public static final TrafficCancelListener INSTANCE = new TrafficCancelListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
