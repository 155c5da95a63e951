package app.callerid.handlers;

import android.content.Intent;

import com.bralevex.world.callerid.activities.MainActivity;
import com.bralevex.world.callerid.mobilenumber.MobileNumberActivity;

import java.util.Objects;

/**
 * Opens MobileNumberActivity from MainActivity, then calls showInterstitial, then dismisses the
 * progress dialog, in that order.
 */
public final class OpenMobileNumberRunnable implements Runnable {
    public final MainActivity activity;

    public OpenMobileNumberRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        Objects.requireNonNull(mainActivity);
        mainActivity.startActivity(new Intent(mainActivity, MobileNumberActivity.class));
        mainActivity.showInterstitial();
        mainActivity.progressDialog.dismiss();
    }
}
