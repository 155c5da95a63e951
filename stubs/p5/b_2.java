package p5;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import m4.l_2;
import tasks.TaskResult;
import updates.FeatureKey;
import updates.SettingsResult;

/** Stand-in for Play Core's AppUpdateManager (obfuscated name p5.b_2). */
public final class b_2 {
    /** getAppUpdateInfo(): no store to ask here, so no update is available (availability 1). */
    public TaskResult a() {
        return l_2.forResult(new SettingsResult(1, null));
    }

    /** startUpdateFlowForResult(info, appUpdateType, activity, requestCode): false when the type is not allowed. */
    public boolean startResolution(SettingsResult info, int appUpdateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        PendingIntent intent = (PendingIntent) info.findFeature(FeatureKey.of(appUpdateType));
        if (intent == null) {
            return false;
        }
        activity.startIntentSenderForResult(intent.getIntentSender(), requestCode, null, 0, 0, 0);
        return true;
    }
}
