/*
 * Opens LocationActivity from the main screen. After the null check it starts the screen, asks the
 * host to show its interstitial and dismisses the host's progress dialog; the dialog must exist or
 * the last call throws NullPointerException.
 */
package app.callerid.handlers;

import android.content.Intent;

import com.bralevex.world.callerid.activities.LocationActivity;
import com.bralevex.world.callerid.activities.MainActivity;

import java.util.Objects;

public final class OpenLocationRunnable implements Runnable {
    public final MainActivity activity;

    public OpenLocationRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(activity, LocationActivity.class));
        activity.showInterstitial();
        activity.progressDialog.dismiss();
    }
}
