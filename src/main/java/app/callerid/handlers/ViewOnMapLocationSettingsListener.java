/*
 * Dialog button handler that opens the system location-source settings from the map-viewing
 * activity. It starts the intent with the held activity and ignores the button index.
 */
package app.callerid.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.bralevex.world.callerid.activities.ViewonMapActivity;

public final class ViewOnMapLocationSettingsListener implements DialogInterface.OnClickListener {
    public final ViewonMapActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }

    public ViewOnMapLocationSettingsListener(ViewonMapActivity activity) {
        super();
        this.activity = activity;
    }
}
