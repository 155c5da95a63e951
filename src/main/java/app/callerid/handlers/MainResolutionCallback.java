package app.callerid.handlers;

import android.content.IntentSender;

import com.bralevex.world.callerid.activities.MainActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

/**
 * Starts the update flow on the activity's update manager only when the settings result reports status
 * 3; any other status is ignored.
 */
public final class MainResolutionCallback implements OnSuccessListener {
    public final MainActivity activity;

    @Override
    public final void onSuccess(Object result) {
        MainActivity activity = this.activity;
        AppUpdateInfo settingsResult = (AppUpdateInfo) result;
        if (settingsResult.updateAvailability == 3) {
            try {
                // 123 is the request code handed back to the activity
                activity.appUpdateManager.startUpdateFlowForResult(settingsResult, 1, activity, 123);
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
