package app.callerid.handlers;

import android.content.Intent;

import com.bralevex.world.callerid.activities.LocationActivity;
import com.bralevex.world.callerid.activities.MainActivity;

import java.util.Objects;

/**
 * Opens LocationActivity from MainActivity, then calls showInterstitial, then dismisses the
 * progress dialog, in that order.
 */
public final class OpenLocationRunnable implements Runnable {
    public final MainActivity activity;

    public OpenLocationRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        Objects.requireNonNull(mainActivity);
        mainActivity.startActivity(new Intent(mainActivity, LocationActivity.class));
        mainActivity.showInterstitial();
        mainActivity.progressDialog.dismiss();
    }
}
