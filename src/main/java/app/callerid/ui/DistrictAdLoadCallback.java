/*
 * Receives the result of an interstitial load for a DistrictActivity: a loaded ad is stored on the
 * activity with a DistrictInterstitialCallback attached, and a failed load clears the activity's
 * ad field.
 */
package app.callerid.ui;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.bralevex.world.callerid.codes.DistrictActivity;
import com.google.android.gms.ads.LoadAdError;

public class DistrictAdLoadCallback extends InterstitialAdLoadCallback {
    public final DistrictActivity activity;

    public DistrictAdLoadCallback(DistrictActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Object loadedAd) {
        activity.interstitialAd = (InterstitialAd) loadedAd;
        activity.interstitialAd.setFullScreenContentCallback(new DistrictInterstitialCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // Leaves no stale ad behind after a failed load.
        activity.interstitialAd = null;
    }
}
