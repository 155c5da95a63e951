/*
 * Dialog button handler that opens the system location-source settings from the traffic activity,
 * which it uses as context. The button index passed in is not used.
 */
package app.callerid.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.bralevex.world.callerid.activities.TrafficActivity;

public final class TrafficLocationSettingsListener implements DialogInterface.OnClickListener {
    public final TrafficActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }

    public TrafficLocationSettingsListener(TrafficActivity activity) {
        super();
        this.activity = activity;
    }
}
