package app.callerid.handlers;

import com.bralevex.world.callerid.activities.StartActivity;

import ads.AdError;
import interstitial.AdLoadCallback;
import interstitial.InterstitialAd;

/**
 * Keeps the activity's interstitial field in step with the latest load result.
 */
public class StartActivityCallback extends AdLoadCallback {
    public final StartActivity activity;

    @Override
    public void onAdFailedToLoad(AdError error1) {
        // Cleared on failure so no earlier ad is reused.
        activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(Object loadedAd) {
        InterstitialAd ad = (InterstitialAd) loadedAd;
        activity.interstitialAd = ad;
        // The content callback is attached only once the ad has loaded.
        ad.setFullScreenContentCallback(new InterstitialLoadCallback(this));
    }

    public StartActivityCallback(StartActivity activity1) {
        activity = activity1;
    }
}
