/*
 * Dialog button handler bound to one VoiceNavigationActivity.
 */
package navhandlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.bralevex.world.callerid.navigation.VoiceNavigationActivity;

/**
 * "Enable" on the voice screen's GPS dialog: opens the location settings for result 200, so the
 * return reaches VoiceNavigationActivity.onActivityResult.
 */
public final class EnableGpsClickListener implements DialogInterface.OnClickListener {
    public final VoiceNavigationActivity activity;

    public EnableGpsClickListener(VoiceNavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The action string is the value of Settings.ACTION_LOCATION_SOURCE_SETTINGS. Starting it
        // for a result with code 200 is what routes the return to the activity's result callback;
        // the which argument is ignored.
        activity.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 200);
    }
}
