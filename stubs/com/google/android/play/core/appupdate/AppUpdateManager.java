package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.UpdateAvailability;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.Task;

/** Stand-in for Play Core's AppUpdateManager. */
public final class AppUpdateManager {
    /** getAppUpdateInfo(): no store to ask here, so no update is available (availability 1). */
    public Task getAppUpdateInfo() {
        return Tasks.forResult(new AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE, null));
    }

    /** startUpdateFlowForResult(info, appUpdateType, activity, requestCode): false when the type is not allowed. */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int appUpdateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        // Fed this stub's own info, whose intent is null, it always returns false.
        PendingIntent intent = (PendingIntent) info.getPendingIntent(AppUpdateOptions.defaultOptions(appUpdateType));
        if (intent == null) {
            return false;
        }
        activity.startIntentSenderForResult(intent.getIntentSender(), requestCode, null, 0, 0, 0);
        return true;
    }
}
