/*
 * Opens TrafficActivity from the main screen. After the null check it starts the screen, asks the
 * host to show its interstitial and dismisses the host's progress dialog, which must already
 * exist.
 */
package app.callerid.handlers;

import android.content.Intent;

import com.bralevex.world.callerid.activities.MainActivity;
import com.bralevex.world.callerid.activities.TrafficActivity;

import java.util.Objects;

public final class OpenTrafficRunnable implements Runnable {
    public final MainActivity activity;

    public OpenTrafficRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(activity, TrafficActivity.class));
        activity.showInterstitial();
        activity.progressDialog.dismiss();
    }
}
