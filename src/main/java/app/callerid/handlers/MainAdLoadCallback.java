/*
 * Interstitial load callback that keeps MainActivity.interstitialAd matched to the latest load:
 * null after a failure, or the loaded ad after a success, with an InterstitialAdCallback attached
 * so that dismissing the ad triggers the next load.
 */
package app.callerid.handlers;

import com.bralevex.world.callerid.activities.MainActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class MainAdLoadCallback extends InterstitialAdLoadCallback {

    public final MainActivity activity;

    public MainAdLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError err) {
        activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(Object ad) {
        // The parameter is typed as Object and cast here, so it must be an InterstitialAd.
        activity.interstitialAd = (InterstitialAd) ad;
        // Passing this instance lets the content callback reach the activity through the parent
        // field.
        activity.interstitialAd.setFullScreenContentCallback(
                new InterstitialAdCallback(this));
    }
}
