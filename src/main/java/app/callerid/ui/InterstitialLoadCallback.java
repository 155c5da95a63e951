package app.callerid.ui;

import com.bralevex.world.callerid.codes.PINActivity;
import c3.a_2;
import c3.b_2;
import s2.l_2;

public class InterstitialLoadCallback extends b_2 {
    public final PINActivity activity;

    public InterstitialLoadCallback(PINActivity pinActivity) {
        this.activity = pinActivity;
    }

    @Override
    public void b(Object loadedAd) {
        // Stores the ad and attaches a listener whose a() loads the next one.
        activity.interstitialAd = (a_2) loadedAd;
        activity.interstitialAd.b(new PinInterstitialListener(this));
    }

    @Override
    public void a(l_2 adError) {
        // On failure the ad stays null, so the navigators skip showing it.
        activity.interstitialAd = null;
    }
}
