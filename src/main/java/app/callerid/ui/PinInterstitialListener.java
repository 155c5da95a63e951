package app.callerid.ui;

import com.bralevex.world.callerid.codes.PINActivity;
import utils.AdConfig;

/**
 * Attached to each loaded interstitial; only a() acts, every other event is ignored.
 */
public class PinInterstitialListener extends s2.k_2 {

    public final InterstitialLoadCallback owner;

    public PinInterstitialListener(InterstitialLoadCallback interstitialLoadCallback) {
        this.owner = interstitialLoadCallback;
    }

    @Override
    public void d() {

    }

    @Override
    public void c() {

    }

    // Requests a fresh interstitial for the next time one is shown.
    @Override
    public void a() {
        final PINActivity activity = owner.activity;
        // Uses the unit id configured under third_interstitial; the new callback stores the ad on
        // the activity when it arrives.
        String interstitialAd_id = AdConfig.getAdUnitId(activity, "third_interstitial");
        s2.e_2.a_2 requestBuilder = new s2.e_2.a_2();
        c3.a_2.a(activity, interstitialAd_id, new s2.e_2(requestBuilder), new InterstitialLoadCallback(activity));
    }

    @Override
    public void b(s2.a_2 adError) {

    }
}
