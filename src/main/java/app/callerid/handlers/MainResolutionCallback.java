package app.callerid.handlers;

import android.content.IntentSender;

import com.bralevex.world.callerid.activities.MainActivity;

import tasks.ResultListener;
import updates.SettingsResult;

/**
 * Starts the update flow on the activity's update manager only when the settings result reports status
 * 3; any other status is ignored.
 */
public final class MainResolutionCallback implements ResultListener {
    public final MainActivity activity;

    @Override
    public final void onResult(Object result) {
        MainActivity activity = this.activity;
        SettingsResult settingsResult = (SettingsResult) result;
        if (settingsResult.statusCode == 3) {
            try {
                // 123 is the request code handed back to the activity
                activity.updateManagerProvider.startResolution(settingsResult, 1, activity, 123);
            } catch (IntentSender.SendIntentException e) {
                // A failed send is only logged, so nothing is retried or shown to the user.
                e.printStackTrace();
            }
        }
    }

    public MainResolutionCallback(MainActivity activity1) {
        activity = activity1;
    }
}
