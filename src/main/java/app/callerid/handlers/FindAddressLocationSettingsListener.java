/*
 * Dialog button handler that sends the user from the address-finding screen to the system
 * location-source settings. The held activity starts the settings intent, and the index of the
 * pressed button is ignored.
 */
package app.callerid.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.bralevex.world.callerid.activities.FindAddressActivity;

public final class FindAddressLocationSettingsListener implements DialogInterface.OnClickListener {
    public final FindAddressActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }

    public FindAddressLocationSettingsListener(FindAddressActivity activity) {
        super();
        this.activity = activity;
    }
}
