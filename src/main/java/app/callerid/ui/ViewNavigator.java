/*
 * Task posted by PinClickListener 1500 ms after the progress dialog appears: it opens
 * PinViewActivity, shows the PINActivity's interstitial only if one has loaded, and dismisses the
 * dialog.
 */
package app.callerid.ui;

import android.content.Intent;

import com.bralevex.world.callerid.codes.PINActivity;
import com.bralevex.world.callerid.codes.PinViewActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class ViewNavigator implements Runnable {

    public final PINActivity activity;

    public ViewNavigator(PINActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.startActivity(new Intent(activity, PinViewActivity.class));
        // Local copy keeps the null check and show() on one reference.
        InterstitialAd interstitialAd = activity.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        }
        activity.progressDialog.dismiss();
    }
}
