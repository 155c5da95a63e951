package navhandlers;

import com.bralevex.world.callerid.navigation.NavigationActivity;

import utils.AdConfig;

/**
 * Keeps NavigationActivity.interstitialAd in step with the latest load; once a shown ad is
 * dismissed, the next "third_interstitial" is loaded.
 */
public class InterstitialLoadCallback extends c3.b_2 {
    public final NavigationActivity activity;

    public InterstitialLoadCallback(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(s2.l_2 loadAdError) {
        activity.interstitialAd = null;
    }

    @Override
    public void b(Object obj) {
        activity.interstitialAd = (c3.a_2) obj;
        activity.interstitialAd.b(new s2.k_2() {
            @Override
            public void a() {
                String adUnitId = AdConfig.getAdUnitId(activity, "third_interstitial");
                c3.a_2.a(activity, adUnitId, new s2.e_2(new s2.e_2.a_2()), new InterstitialLoadCallback(activity));
            }
        });
    }
}
