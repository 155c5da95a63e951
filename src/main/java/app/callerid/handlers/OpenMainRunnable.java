/*
 * Opens MainActivity from the start screen. StartClickListener posts it one second after showing
 * the start screen's progress dialog. It starts MainActivity, shows the held interstitial ad if
 * there is one, then dismisses the dialog.
 */
package app.callerid.handlers;

import android.content.Intent;

import com.bralevex.world.callerid.activities.MainActivity;
import com.bralevex.world.callerid.activities.StartActivity;

import java.util.Objects;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class OpenMainRunnable implements Runnable {
    public final StartActivity activity;

    public OpenMainRunnable(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Shows the interstitial only if one has been loaded
        InterstitialAd interstitialAd = activity.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        }
        // Runs whether or not an ad was shown, so the dialog closes on both paths.
        activity.progressDialog.dismiss();
    }
}
