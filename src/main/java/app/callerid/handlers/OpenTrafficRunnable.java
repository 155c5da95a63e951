package app.callerid.handlers;

import android.content.Intent;

import com.bralevex.world.callerid.activities.MainActivity;
import com.bralevex.world.callerid.activities.TrafficActivity;

import java.util.Objects;

/**
 * Opens TrafficActivity from MainActivity, then calls showInterstitial, then dismisses the
 * progress dialog, in that order.
 */
public final class OpenTrafficRunnable implements Runnable {
    public final MainActivity activity;

    public OpenTrafficRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        Objects.requireNonNull(mainActivity);
        mainActivity.startActivity(new Intent(mainActivity, TrafficActivity.class));
        mainActivity.showInterstitial();
        mainActivity.progressDialog.dismiss();
    }
}
