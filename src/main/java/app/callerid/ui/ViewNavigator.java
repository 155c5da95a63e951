package app.callerid.ui;

import android.content.Intent;

import com.bralevex.world.callerid.codes.PINActivity;
import com.bralevex.world.callerid.codes.PinViewActivity;

public final class ViewNavigator implements Runnable {

    public final PINActivity activity;

    public ViewNavigator(PINActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Starts the view screen first, then shows the interstitial only if one is loaded; the
        // dialog is dismissed either way.
        activity.startActivity(new Intent(activity, PinViewActivity.class));
        c3.a_2 interstitialAd = activity.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.d(activity);
        }
        activity.progressDialog.dismiss();
    }
}
