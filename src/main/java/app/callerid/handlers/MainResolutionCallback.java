package app.callerid.handlers;

import com.google.android.play.core.install.model.UpdateAvailability;

import com.google.android.play.core.install.model.AppUpdateType;

import android.content.IntentSender;

import com.bralevex.world.callerid.activities.MainActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

/**
 * Starts the update flow on the activity's update manager only when the update info reports a
 * developer-triggered update in progress; any other availability is ignored.
 */
public final class MainResolutionCallback implements OnSuccessListener {
    public final MainActivity activity;

    @Override
    public final void onSuccess(Object result) {
        AppUpdateInfo updateInfo = (AppUpdateInfo) result;
        if (updateInfo.updateAvailability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            try {
                // 123 is the request code handed back to the activity
                activity.appUpdateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, activity, 123);
            } catch (IntentSender.SendIntentException e) {
                // A failed send is only logged, so nothing is retried or shown to the user.
                e.printStackTrace();
            }
        }
    }

    public MainResolutionCallback(MainActivity activity) {
        this.activity = activity;
    }
}
