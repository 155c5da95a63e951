package updates;

import android.app.PendingIntent;

/** Stand-in for Play Core's AppUpdateInfo. */
public final class SettingsResult {
    /** updateAvailability: 1 none, 2 available, 3 developer-triggered update in progress. */
    public final int statusCode;
    private final PendingIntent immediateUpdateIntent;

    public SettingsResult(int statusCode, PendingIntent immediateUpdateIntent) {
        this.statusCode = statusCode;
        this.immediateUpdateIntent = immediateUpdateIntent;
    }

    /** The update flow's intent for the options' type, or null when that type is not allowed. */
    public Object findFeature(FeatureKey options) {
        return options.appUpdateType == FeatureKey.IMMEDIATE ? immediateUpdateIntent : null;
    }
}
