/*
 * Delayed task that opens PinSearchActivity from a PINActivity, shows the activity's interstitial
 * only when one has loaded, and dismisses the progress dialog.
 */
package app.callerid.ui;

import android.content.Intent;

import com.bralevex.world.callerid.codes.PINActivity;
import com.bralevex.world.callerid.codes.PinSearchActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class SearchNavigator implements Runnable {
    public final PINActivity activity;

    public SearchNavigator(PINActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.startActivity(new Intent(activity, PinSearchActivity.class));
        // Read into a local once so the null check and show() use the same ad.
        InterstitialAd interstitialAd = activity.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        }
        activity.progressDialog.dismiss();
    }
}
