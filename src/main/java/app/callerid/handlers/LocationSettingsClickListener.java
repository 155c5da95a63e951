/*
 * Dialog button listener that sends the user from the location screen to the system location
 * settings page; it does not dismiss the dialog itself.
 */
package app.callerid.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.bralevex.world.callerid.activities.LocationActivity;

public final class LocationSettingsClickListener implements DialogInterface.OnClickListener {
    public final LocationActivity activity;

    public LocationSettingsClickListener(LocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // This action string is the value of Settings.ACTION_LOCATION_SOURCE_SETTINGS.
        Intent settingsIntent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        activity.startActivity(settingsIntent);
    }
}
