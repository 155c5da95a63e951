package app.callerid.ui;

import c3.a_2;
import c3.b_2;
import com.bralevex.world.callerid.codes.DistrictActivity;
import s2.l_2;

/**
 * Keeps each successful load on the activity; a failed load leaves the activity's ad null.
 */
public class DistrictAdLoadCallback extends b_2 {
    public final DistrictActivity activity;

    public DistrictAdLoadCallback(DistrictActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Object loadedAd) {
        activity.interstitialAd = (a_2) loadedAd;
        // Every loaded ad gets a DistrictInterstitialCallback before it can be shown.
        activity.interstitialAd.b(new DistrictInterstitialCallback(this));
    }

    @Override
    public void a(l_2 adError) {
        activity.interstitialAd = null;
    }
}
